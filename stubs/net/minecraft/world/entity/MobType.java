// Stand-in for Minecraft (not the real library): creature kinds that effects care about.
package net.minecraft.world.entity;

public class MobType {
    public static final MobType UNDEFINED = new MobType(), f_21641_ = new MobType();
}
