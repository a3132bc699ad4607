// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material
{
	/**
	 * Bukkit defines many more.
	 */
	AIR, WOOD_PLATE, STONE_PLATE, IRON_PLATE, GOLD_PLATE
}
