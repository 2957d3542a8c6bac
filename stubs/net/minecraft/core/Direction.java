// Stand-in for Minecraft (not the real library): the side a capability is asked from (none needed here).
package net.minecraft.core;

public enum Direction { }
