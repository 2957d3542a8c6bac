// Stand-in for Minecraft (not the real library): an entity with id, position, rotation, box, motion, persistent data and Forge capabilities.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
    private static int nextId = 1;
    private int id = nextId++;
    private final EntityType<?> type;
    private final UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();
    private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
    private boolean capabilitiesValid = true;
    private double x, y, z;
    public float yRot, xRot;
    public Vec3 deltaMovement = new Vec3(0, 0, 0);
    public boolean sprinting, shiftKeyDown;
    public Level f_19853_;
    protected final RandomSource f_19796_ = new RandomSource();

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities.putAll(event.capabilities);
    }

    public EntityType<?> getType() { return type; }

    public int m_19879_() { return id; }

    public void setId(int id) { this.id = id; }

    public Level m_9236_() { return f_19853_; }

    public UUID m_20148_() { return uuid; }

    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public Vec3 m_20182_() { return new Vec3(x, y, z); }

    public float m_146908_() { return yRot; }

    public float m_20206_() { return type.height; }

    public BlockPos m_20097_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y - 0.2), (int) Math.floor(z)); }

    public AABB m_20191_() {
        double half = type.width / 2;
        return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public void m_5997_(double dx, double dy, double dz) { deltaMovement = deltaMovement.m_82520_(dx, dy, dz); }

    public boolean m_20142_() { return sprinting; }

    public void m_6858_(boolean sprinting) { this.sprinting = sprinting; }

    public boolean m_6047_() { return shiftKeyDown; }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    /**
     * Unlike the real method, there is no check for an empty stack or the client side, so this
     * always spawns an item and never returns null.
     */
    public ItemEntity m_19983_(ItemStack stack) {
        ItemEntity item = new ItemEntity(f_19853_, x, y, z, stack);
        f_19853_.m_7967_(item);
        return item;
    }

    public CompoundTag getPersistentData() { return persistentData; }

    public <T> LazyOptional<T> getCapability(Capability<T> capability) {
        if (capabilitiesValid) {
            for (ICapabilityProvider provider : capabilities.values()) {
                LazyOptional<T> found = provider.getCapability(capability, null);
                if (found.isPresent()) return found;
            }
        }
        return LazyOptional.empty();
    }

    public void reviveCaps() { capabilitiesValid = true; }

    public void invalidateCaps() { capabilitiesValid = false; }

    /**
     * Saves only capability data, at the top level; the real entity also writes position, UUID and
     * more, with capabilities nested under ForgeCaps.
     */
    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        capabilities.forEach((key, provider) -> {
            if (provider instanceof INBTSerializable<?> saved) tag.tags.put(key.toString(), saved.serializeNBT());
        });
        return tag;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void load(CompoundTag tag) {
        capabilities.forEach((key, provider) -> {
            if (provider instanceof INBTSerializable saved && tag.tags.containsKey(key.toString())) saved.deserializeNBT(tag.tags.get(key.toString()));
        });
    }
}
