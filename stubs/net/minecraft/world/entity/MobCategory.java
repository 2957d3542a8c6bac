// Stand-in for Minecraft (not the real library): entity categories.
package net.minecraft.world.entity;

public enum MobCategory { CREATURE, MONSTER }
