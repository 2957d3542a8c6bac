// Stand-in for Minecraft (not the real library): a level holding its entities and the sounds and particles shown in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public abstract class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();

    protected Level(boolean clientSide) { f_46443_ = clientSide; }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public Entity m_6815_(int id) {
        for (Entity e : entities) if (e.m_19879_() == id) return e;
        return null;
    }

    public List<Entity> m_45933_(Entity except, AABB box) {
        List<Entity> found = new ArrayList<>();
        for (Entity e : entities) if (e != except && e.m_20191_().intersects(box)) found.add(e);
        return found;
    }

    /**
     * Only the sound is recorded; volume, pitch, source and position are dropped and nothing is
     * played, unlike the game.
     */
    public void m_6269_(Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }

    public void m_7106_(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new Particle(type, x, y, z, dx, dy, dz));
    }

    /**
     * A new set of damage sources each call, where the game keeps one per level.
     */
    public DamageSources m_269111_() { return new DamageSources(); }

    public record Particle(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) { }
}
