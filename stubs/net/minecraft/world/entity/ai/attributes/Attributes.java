// Stand-in for Minecraft (not the real library): the attributes the mod sets.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22276_ = new Attribute(), f_22281_ = new Attribute(), f_22283_ = new Attribute(), f_22279_ = new Attribute();
}
