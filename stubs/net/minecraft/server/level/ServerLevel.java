// Stand-in for Minecraft (not the real library): the server side of a level; sent particles are kept as the clients show them (count 0: one moving at (dx, dy, dz) x speed; else count, spread by (dx, dy, dz), at random speeds).
package net.minecraft.server.level;

import java.util.Random;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final Random random = new Random();

    public ServerLevel() { super(false); }

    public int m_8767_(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        if (count == 0) particles.add(new Particle(type, x, y, z, dx * speed, dy * speed, dz * speed));
        for (int i = 0; i < count; i++) {
            particles.add(new Particle(type, x + random.nextGaussian() * dx, y + random.nextGaussian() * dy, z + random.nextGaussian() * dz,
                    random.nextGaussian() * speed, random.nextGaussian() * speed, random.nextGaussian() * speed));
        }
        return count;
    }
}
