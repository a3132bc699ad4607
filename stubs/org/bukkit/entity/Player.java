// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public class Player extends Entity
{
	public final Set<String> permissions = new HashSet<>();
	public Location location;
	private Vector velocity = new Vector(0, 0, 0);
	
	/**
	 * Only the set counts here; Bukkit also applies operator status and permission defaults.
	 */
	public boolean hasPermission(String perm) { return permissions.contains(perm); }
	public Location getLocation() { return location; }
	public Vector getVelocity() { return velocity; }
	public void setVelocity(Vector velocity) { this.velocity = velocity; }
}
