// Stand-in for Forge (not the real library): says whether a message reaches the one client's player.
package net.minecraftforge.network;

import java.util.function.Predicate;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class PacketDistributor<T extends Entity> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(true);
    public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>(false);
    private final boolean toSelf;

    private PacketDistributor(boolean toSelf) { this.toSelf = toSelf; }

    public PacketTarget with(T entity) { return new PacketTarget(client -> (client.m_19879_() == entity.m_19879_()) == toSelf); }

    public record PacketTarget(Predicate<Entity> reaches) { }
}
