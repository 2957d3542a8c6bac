package net.elmeno.erdricksgear.util;

import com.mojang.logging.LogUtils;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

import org.slf4j.Logger;

public class ParticleHelper {
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Both checks run independently, so a level meeting both would handle the particle twice.
     */
    public static void spawnParticle(Level level, ParticleOptions particle, double xpos, double ypos, double zpos, double xvelocity, double yvelocity, double zvelocity) {
        if (level.f_46443_) {
            level.m_7106_(particle, xpos, ypos, zpos, xvelocity, yvelocity, zvelocity);
        }

        if (level instanceof ServerLevel serverLevel) {
            // A count of 0 emits one particle per call, moving at the velocities times the speed
            // of 1, as in the local branch.
            serverLevel.m_8767_(particle, xpos, ypos, zpos, 0, xvelocity, yvelocity, zvelocity, 1.0d);
        }
    }
}
