// Stand-in for Minecraft (not the real library): a sound id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location) {
    public static SoundEvent m_262824_(ResourceLocation id) { return new SoundEvent(id); }
}
