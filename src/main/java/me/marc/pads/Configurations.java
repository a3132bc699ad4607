/*
 * Reads the pad enable flags, vertical launch velocities and horizontal thrust multipliers from
 * the plugin config once, when the class is first initialized, and uses the defaults shown for
 * missing keys. Events reads these static fields on every move, and loadConfigs writes them back
 * under the same keys and saves the file. First use of the class calls
 * JumpPads.getInstance().getConfig(), so the plugin instance and its config must be available by
 * then.
 */
package me.marc.pads;

public class Configurations
{
    /**
     * Every pad type and the plugin as a whole default to enabled.
     */
    public static boolean WOODPAD = JumpPads.getInstance().getConfig().getBoolean("Pads.WoodPadEnabled", true);
    public static boolean STONEPAD = JumpPads.getInstance().getConfig().getBoolean("Pads.StonePadEnabled", true);
    public static boolean IRONPAD = JumpPads.getInstance().getConfig().getBoolean("Pads.IronPadEnabled", true);
    public static boolean GOLDPAD = JumpPads.getInstance().getConfig().getBoolean("Pads.GoldPadEnabled", true);
    public static boolean PLUGINENABLED = JumpPads.getInstance().getConfig().getBoolean("Global.PluginEnabled", true);
    
    /**
     * Events uses each velocity as the launched player's Y speed; the thrust values below scale
     * the look direction instead.
     */
    public static double WPVelocity = JumpPads.getInstance().getConfig().getDouble("Velocity.WoodPadVelocity", 1D);
    public static double SPVelocity = JumpPads.getInstance().getConfig().getDouble("Velocity.StonePadVelocity", 1.5D);
    public static double IPVelocity = JumpPads.getInstance().getConfig().getDouble("Velocity.IronPadVelocity", 2D);
    public static double GPVelocity = JumpPads.getInstance().getConfig().getDouble("Velocity.GoldPadVelocity", 3D);
    
    public static int WPThrust = JumpPads.getInstance().getConfig().getInt("Thrust.WoodPadThrust", 2);
    public static int SPThrust = JumpPads.getInstance().getConfig().getInt("Thrust.StonePadThrust", 3);
    public static int IPThrust = JumpPads.getInstance().getConfig().getInt("Thrust.IronPadThrust", 4);
    public static int GPThrust = JumpPads.getInstance().getConfig().getInt("Thrust.GoldPadThrust", 5);
    
    /**
     * Despite its name, copies every field into the config under the key it was read from, so a
     * file missing keys gains them with their defaults.
     */
    public static void loadConfigs()
    {
        JumpPads.getInstance().getConfig().set("Pads.WoodPadEnabled", WOODPAD);
        JumpPads.getInstance().getConfig().set("Pads.StonePadEnabled", STONEPAD);
        JumpPads.getInstance().getConfig().set("Pads.IronPadEnabled", IRONPAD);
        JumpPads.getInstance().getConfig().set("Pads.GoldPadEnabled", GOLDPAD);
        JumpPads.getInstance().getConfig().set("Global.PluginEnabled", PLUGINENABLED);
        
        JumpPads.getInstance().getConfig().set("Velocity.WoodPadVelocity", WPVelocity);
        JumpPads.getInstance().getConfig().set("Velocity.StonePadVelocity", SPVelocity);
        JumpPads.getInstance().getConfig().set("Velocity.IronPadVelocity", IPVelocity);
        JumpPads.getInstance().getConfig().set("Velocity.GoldPadVelocity", GPVelocity);
        
        JumpPads.getInstance().getConfig().set("Thrust.WoodPadThrust", WPThrust);
        JumpPads.getInstance().getConfig().set("Thrust.StonePadThrust", SPThrust);
        JumpPads.getInstance().getConfig().set("Thrust.IronPadThrust", IPThrust);
        JumpPads.getInstance().getConfig().set("Thrust.GoldPadThrust", GPThrust);
        
        // Without this save, the set values stay in memory only.
        JumpPads.getInstance().saveConfig();
    }
}
