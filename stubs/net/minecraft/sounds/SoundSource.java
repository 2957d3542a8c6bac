// Stand-in for Minecraft (not the real library): sound categories.
package net.minecraft.sounds;

public enum SoundSource { NEUTRAL }
