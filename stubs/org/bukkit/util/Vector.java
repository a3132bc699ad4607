// Stand-in for the Bukkit API.
package org.bukkit.util;

public class Vector
{
	private double x, y, z;
	
	public Vector(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	/**
	 * No getY, unlike Bukkit.
	 */
	public double getX() { return x; }
	public double getZ() { return z; }
	public Vector multiply(int m) { x *= m; y *= m; z *= m; return this; }
	@Override public String toString() { return x + "," + y + "," + z; }
}
