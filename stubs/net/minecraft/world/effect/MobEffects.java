// Stand-in for Minecraft (not the real library): the effects the mod names.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19597_ = new MobEffect(), f_19605_ = new MobEffect(), f_19614_ = new MobEffect();
}
