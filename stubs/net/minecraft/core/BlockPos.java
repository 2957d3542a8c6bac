// Stand-in for Minecraft (not the real library): a block position.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) { }
