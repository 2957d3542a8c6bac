// Stand-in for Minecraft (not the real library): the equipment slot an armor piece is drawn for.
package net.minecraft.world.entity;

public enum EquipmentSlot { HEAD }
