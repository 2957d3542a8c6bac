// Stand-in for Minecraft (not the real library): an effect with its duration and amplifier.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect m_19544_, int duration, int amplifier) { }
