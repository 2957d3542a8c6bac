// Stand-in for Minecraft (not the real library): whether advanced tooltips are shown.
package net.minecraft.world.item;

public interface TooltipFlag { }
