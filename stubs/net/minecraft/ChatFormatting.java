// Stand-in for Minecraft (not the real library): the text styles the mod uses.
package net.minecraft;

public enum ChatFormatting { GOLD, DARK_AQUA, LIGHT_PURPLE, ITALIC }
