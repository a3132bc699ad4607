// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location
{
	private final Block block;
	private final double yaw, pitch;
	
	/**
	 * Holds a block instead of Bukkit's world and coordinates.
	 */
	public Location(Block block, float yaw, float pitch) { this.block = block; this.yaw = Math.toRadians(yaw); this.pitch = Math.toRadians(pitch); }
	public Block getBlock() { return block; }
	public Vector getDirection() { return new Vector(-Math.cos(pitch) * Math.sin(yaw), -Math.sin(pitch), Math.cos(pitch) * Math.cos(yaw)); }
}
