// Stand-in for Minecraft (not the real library): the game sounds the slime uses.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_271165_ = new SoundEvent(new ResourceLocation("f_271165_")),
            f_12468_ = new SoundEvent(new ResourceLocation("f_12468_")), f_12467_ = new SoundEvent(new ResourceLocation("f_12467_"));
}
