/*
 * These tests run the plugin on the stub server and check the result of each event. A partial
 * config.yml is written, and the plugin is enabled once for all tests. Each test then fires move
 * and damage events and checks the velocity or damage the listener leaves. All tests share the
 * static server and the static Configurations flags, so a test that changes a flag sets it back at
 * its end.
 */
package me.marc.pads;

import static org.bukkit.Material.*;
import static org.bukkit.event.entity.EntityDamageEvent.DamageCause.*;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.junit.BeforeClass;
import org.junit.Test;

public class JumpPadsTest
{
	private static final File CONFIG = new File("target/plugins/JumpPads/config.yml");
	private static final Server server = new Server();
	
	@BeforeClass
	public static void start() throws Exception
	{
		CONFIG.getParentFile().mkdirs();
		// The file is written before enabling so that loading sees IronPadEnabled false and
		// StonePadThrust 7. The first test expects both values kept and missing defaults such as
		// GoldPadVelocity 3.0 added.
		Files.write(CONFIG.toPath(), "Pads:\n  IronPadEnabled: false\nThrust:\n  StonePadThrust: 7\n".getBytes());
		server.enable(new File("target/plugins"));
	}
	
	private static Player player(String... perms)
	{
		Player player = new Player();
		player.permissions.addAll(Arrays.asList(perms));
		return player;
	}
	
	private static String move(Player player, Material type) throws Exception
	{
		// Yaw 0 and pitch 0 give the direction (-0.0, -0.0, 1.0) in the stub Location, so the
		// expected x is -0.0 and z is the pad's thrust; for example, StonePadThrust 7 gives 7.0.
		player.location = new Location(new Block(type), 0, 0);
		server.getPluginManager().callEvent(new PlayerMoveEvent(player, player.location));
		return player.getVelocity().toString();
	}
	
	private static double damage(Entity entity, EntityDamageEvent.DamageCause cause) throws Exception
	{
		// A base damage of 4 shows whether the listener set it to zero.
		EntityDamageEvent event = new EntityDamageEvent(entity, cause, 4);
		server.getPluginManager().callEvent(event);
		return event.getDamage();
	}
	
	@Test
	public void startKeepsSetValuesAndWritesDefaults() throws Exception
	{
		String config = new String(Files.readAllBytes(CONFIG.toPath()));
		assertEquals(true, config.contains("IronPadEnabled: false") && config.contains("GoldPadVelocity: 3.0"));
		assertEquals("-0.0,1.5,7.0", move(player("jp.stoneplate"), STONE_PLATE));
		assertEquals("0.0,0.0,0.0", move(player("jp.ironplate"), IRON_PLATE));
	}
	
	@Test
	public void padLaunchesAlongLookWithItsThrustAndVelocity() throws Exception
	{
		assertEquals("-0.0,1.0,2.0", move(player("jp.woodplate"), WOOD_PLATE));
		assertEquals("-0.0,3.0,5.0", move(player("jp.goldplate"), GOLD_PLATE));
		Configurations.IRONPAD = true;
		assertEquals("-0.0,2.0,4.0", move(player("jp.ironplate"), IRON_PLATE));
		Configurations.IRONPAD = false;
	}
	
	@Test
	public void noLaunchWithoutNodeOffPadOrWhenPluginDisabled() throws Exception
	{
		assertEquals("0.0,0.0,0.0", move(player("jp.stoneplate"), WOOD_PLATE));
		assertEquals("0.0,0.0,0.0", move(player("jp.woodplate"), AIR));
		Configurations.PLUGINENABLED = false;
		assertEquals("0.0,0.0,0.0", move(player("jp.woodplate"), WOOD_PLATE));
		Configurations.PLUGINENABLED = true;
	}
	
	@Test
	public void fallAfterEachLaunchDealsNoDamage() throws Exception
	{
		Player player = player("jp.woodplate", "jp.falldmg");
		move(player, WOOD_PLATE);
		// Two launches before landing still zero only the next fall: the test expects 0 and then
		// 4, and lava damage stays untouched.
		move(player, WOOD_PLATE);
		assertEquals(4, damage(player, LAVA), 0);
		assertEquals(0, damage(player, FALL), 0);
		assertEquals(4, damage(player, FALL), 0);
	}
	
	@Test
	public void fallDamageKeptWithoutNodeOrLaunch() throws Exception
	{
		Player launched = player("jp.woodplate");
		move(launched, WOOD_PLATE);
		// All three keep their 4, so the sum is 3 × 4 = 12: one launched without jp.falldmg, one
		// with the node but no launch, and one entity that is not a player.
		assertEquals(12, damage(launched, FALL) + damage(player("jp.falldmg"), FALL) + damage(new Entity(), FALL), 0);
		launched.permissions.add("jp.falldmg");
		// Granting the node after a launch made without it still leaves the fall at 4.
		assertEquals(4, damage(launched, FALL), 0);
	}
}
