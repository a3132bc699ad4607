/*
 * Launches players who step onto a pressure plate and softens their landing. On each move, if the
 * plugin is on, each of the four pad types is checked for its enable flag, the player's permission
 * and whether the destination block is that plate. A match sets the player's velocity from config
 * and records the player in a set. The damage handler shares that set: a fall removes the player
 * from it, and with the fall-damage permission the fall's damage becomes zero.
 */
package me.marc.pads;

import java.util.HashSet;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class Events implements Listener
{
	
	/**
	 * Players launched and not yet cleared by a fall damage event.
	 */
	private HashSet<Player> players = new HashSet<>();
	
	// Velocity levels of config: WP = 1, SP = 1.5, IP = 2, GP = 3
	
	@EventHandler
	public void moveEvent(PlayerMoveEvent event)
	{
		Player player = event.getPlayer();
		if(Configurations.PLUGINENABLED)
		{
			if(Configurations.WOODPAD)
			{
				if(player.hasPermission(Permissions.WOODPLATE.getPerm()))
				{
					if(event.getTo().getBlock().getType() == Material.WOOD_PLATE)
					{
						// Scales the look direction by the thrust. For example, a level gaze along
						// X with WPThrust 2 gives (2, 0, 0), and the next line makes it (2, 1, 0)
						// with WPVelocity 1.
						player.setVelocity(player.getLocation().getDirection().multiply(Configurations.WPThrust));
						player.setVelocity(new Vector(player.getVelocity().getX(), Configurations.WPVelocity, player.getVelocity().getZ()));
						// Adding a player who is already in the set changes nothing.
						players.add(player);
					}
				}
			}
			// The checks are separate ifs, but the destination block has only one type, so at most
			// one pad launches the player per event.
			if(Configurations.STONEPAD)
			{
				if(player.hasPermission(Permissions.STONEPLATE.getPerm()))
				{
					if(event.getTo().getBlock().getType() == Material.STONE_PLATE)
					{
						player.setVelocity(player.getLocation().getDirection().multiply(Configurations.SPThrust));
						player.setVelocity(new Vector(player.getVelocity().getX(), Configurations.SPVelocity, player.getVelocity().getZ()));
						players.add(player);
					}
				}
			}
			if(Configurations.IRONPAD)
			{
				if(player.hasPermission(Permissions.IRONPLATE.getPerm()))
				{
					if(event.getTo().getBlock().getType() == Material.IRON_PLATE)
					{
						player.setVelocity(player.getLocation().getDirection().multiply(Configurations.IPThrust));
						player.setVelocity(new Vector(player.getVelocity().getX(), Configurations.IPVelocity, player.getVelocity().getZ()));
						players.add(player);
					}
				}
			}
			if(Configurations.GOLDPAD)
			{
				if(player.hasPermission(Permissions.GOLDPLATE.getPerm()))
				{
					if(event.getTo().getBlock().getType() == Material.GOLD_PLATE)
					{
						player.setVelocity(player.getLocation().getDirection().multiply(Configurations.GPThrust));
						player.setVelocity(new Vector(player.getVelocity().getX(), Configurations.GPVelocity, player.getVelocity().getZ()));
						players.add(player);
					}
				}
			}
		}
	}
	
	@EventHandler
	public void onPlayerDamage(EntityDamageEvent event)
	{
		if(event.getEntity() instanceof Player)
		{
			Player p = (Player) event.getEntity();
			// Any fall clears the launch; damage is zeroed only for a fall after a launch.
			if(event.getCause() == EntityDamageEvent.DamageCause.FALL && players.remove(p) && p.hasPermission(Permissions.FALLDMG.getPerm()))
			{
				event.setDamage(0D);
			}
		}
	}
}
