// Stand-in for Minecraft (not the real library): heightmap kinds for spawn placement.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types { MOTION_BLOCKING_NO_LEAVES }
}
