/*
 * When the server enables it, this plugin stores itself as the shared instance, loads
 * configuration, then registers the event listener.
 */
package me.marc.pads;

import org.bukkit.plugin.java.JavaPlugin;

public class JumpPads extends JavaPlugin
{
	private static JumpPads instance;
	
	public static JumpPads getInstance()
	{
		return instance;
	}
	
	@Override
	public void onEnable()
	{
		instance = this;
		Configurations.loadConfigs();
		getServer().getPluginManager().registerEvents(new Events(), this);
	}
}
