// Stand-in for Minecraft (not the real library): an entity type with its factory, size and default attributes.
package net.minecraft.world.entity;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    private static final AttributeSupplier LIVING = new AttributeSupplier.Builder()
            .m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22281_, 1).m_22265_();
    public static final EntityType<LightningBolt> f_20465_ = new EntityType<>(LightningBolt::new, "lightning_bolt", null);
    public static final EntityType<ItemEntity> ITEM = new EntityType<>(null, "item", null);
    public static final EntityType<Player> PLAYER = new EntityType<>(null, "player", LIVING);
    public static final EntityType<Villager> VILLAGER = new EntityType<>(Villager::new, "villager", LIVING);
    public static final EntityType<ArmorStand> ARMOR_STAND = new EntityType<>(ArmorStand::new, "armor_stand", LIVING);

    private final EntityFactory<T> factory;
    public final String id;
    /**
     * Every type gets the same 0.6 by 1.8 size, unlike real types.
     */
    public final float width = 0.6f, height = 1.8f;
    public AttributeSupplier attributes;

    public EntityType(EntityFactory<T> factory, String id, AttributeSupplier attributes) {
        this.factory = factory;
        this.id = id;
        this.attributes = attributes;
    }

    public T create(Level level) { return factory.create(this, level); }

    /**
     * Ignores the tag, callback, reason and both flags, and always lifts one block; real spawn
     * runs the callback and lifts only when asked.
     */
    public T m_262455_(ServerLevel level, CompoundTag tag, Consumer<T> configure, BlockPos pos, MobSpawnType reason, boolean alignToSurface, boolean offset) {
        T entity = create(level);
        entity.setPos(pos.x() + 0.5, pos.y() + 1, pos.z() + 0.5);
        level.m_7967_(entity);
        return entity;
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }

        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, id, null); }
    }
}
