// Stand-in for Minecraft (not the real library): item use animations.
package net.minecraft.world.item;

public enum UseAnim { NONE, BOW }
