// Stand-in for Minecraft (not the real library): an entity attribute.
package net.minecraft.world.entity.ai.attributes;

public class Attribute { }
