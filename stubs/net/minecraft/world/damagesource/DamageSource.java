// Stand-in for Minecraft (not the real library): a named damage source with its tags and the entity behind it.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSource {
    public final String msgId;
    private final Set<TagKey> tags;
    private final Entity entity;

    public DamageSource(String msgId, Set<TagKey> tags, Entity entity) {
        this.msgId = msgId;
        this.tags = tags;
        this.entity = entity;
    }

    public boolean m_269533_(TagKey tag) { return tags.contains(tag); }

    public Entity m_7639_() { return entity; }

    public boolean m_19390_() { return entity instanceof Player player && player.m_7500_(); }
}
