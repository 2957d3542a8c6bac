// Stand-in for Minecraft (not the real library): an effect kind.
package net.minecraft.world.effect;

public class MobEffect { }
