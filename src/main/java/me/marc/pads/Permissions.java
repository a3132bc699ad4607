/*
 * Pairs each permission constant with the node string that callers pass to hasPermission through
 * getPerm.
 */
package me.marc.pads;

public enum Permissions
{
	WOODPLATE("jp.woodplate"),
	STONEPLATE("jp.stoneplate"),
	IRONPLATE("jp.ironplate"),
	GOLDPLATE("jp.goldplate"),
	FALLDMG("jp.falldmg"),
	TOGGLE("jp.toggle");
	
	private String perm;
	
	Permissions(String perm)
	{
		setPerm(perm);
	}
	
	public String getPerm()
	{
		return perm;
	}
	
	public void setPerm(String perm)
	{
		this.perm = perm;
	}
}
