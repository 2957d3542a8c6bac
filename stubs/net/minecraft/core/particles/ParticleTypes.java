// Stand-in for Minecraft (not the real library): the particle kinds the mod shows.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123809_ = new ParticleOptions() { }, f_123747_ = new ParticleOptions() { },
            f_123777_ = new ParticleOptions() { }, f_123751_ = new ParticleOptions() { },
            f_123812_ = new ParticleOptions() { }, f_175830_ = new ParticleOptions() { };
}
