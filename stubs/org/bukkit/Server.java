// Stand-in for a Minecraft server.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private final PluginManager pluginManager = new PluginManager();
	
	public PluginManager getPluginManager() { return pluginManager; }
	
	/**
	 * A real server loads plugin jars from a folder; this enables only the plugin named in
	 * /plugin.yml on the classpath.
	 */
	public void enable(File pluginsFolder) throws ReflectiveOperationException
	{
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		plugin.init(this, new File(pluginsFolder, description.get("name")));
		plugin.onEnable();
	}
	
	/**
	 * Not part of Bukkit: reads grant and move commands from standard input and treats any other
	 * line as damage.
	 */
	public static void main(String[] args) throws ReflectiveOperationException
	{
		Server server = new Server();
		server.enable(new File("plugins"));
		Map<String, Player> players = new HashMap<>();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
		{
			String[] words = in.nextLine().split(" ");
			Player player = players.computeIfAbsent(words[1], name -> new Player());
			if (words[0].equals("grant"))
				player.permissions.addAll(Arrays.asList(words).subList(2, words.length));
			else if (words[0].equals("move"))
			{
				player.location = new Location(new Block(Material.valueOf(words[2])), Float.parseFloat(words[3]), Float.parseFloat(words[4]));
				server.pluginManager.callEvent(new PlayerMoveEvent(player, player.location));
				System.out.println(words[1] + " velocity " + player.getVelocity());
			}
			else
			{
				EntityDamageEvent event = new EntityDamageEvent(player, EntityDamageEvent.DamageCause.valueOf(words[2]), Double.parseDouble(words[3]));
				server.pluginManager.callEvent(event);
				System.out.println(words[1] + " damage " + event.getDamage());
			}
		}
	}
}
