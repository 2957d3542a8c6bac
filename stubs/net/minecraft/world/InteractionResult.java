// Stand-in for Minecraft (not the real library): the outcome of using an item.
package net.minecraft.world;

public enum InteractionResult { CONSUME, FAIL, PASS }
