/*
 * Holds the mod's one network channel in a static field. register builds the channel and adds two
 * server-to-client packet types. Each type is decoded by its constructor, written by encode and
 * handled on the client main thread. The two send helpers route a message to one player or to the
 * clients tracking that player.
 */
package net.elmeno.erdricksgear.network;

import net.elmeno.erdricksgear.network.packet.ErdrickAbilityAnimationS2CPacket;
import net.elmeno.erdricksgear.network.packet.StandForAbilityS2CPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

/**
 * The mod's channel. register() must run at common setup, before any packet is sent.
 */
public class ModMessages {
    /**
     * Null until register runs; both send methods use it directly, so a send before common setup
     * throws a NullPointerException.
     */
    private static SimpleChannel INSTANCE;

    public static void register() {
        SimpleChannel net = ChannelBuilder.named(new ResourceLocation("erdricksgear", "messages")).simpleChannel();
        INSTANCE = net;

        net.messageBuilder(StandForAbilityS2CPacket.class, NetworkDirection.PLAY_TO_CLIENT)
                .decoder(StandForAbilityS2CPacket::new)
                .encoder(StandForAbilityS2CPacket::encode)
                .consumerMainThread(StandForAbilityS2CPacket::handle)
                .add();

        net.messageBuilder(ErdrickAbilityAnimationS2CPacket.class, NetworkDirection.PLAY_TO_CLIENT)
                .decoder(ErdrickAbilityAnimationS2CPacket::new)
                .encoder(ErdrickAbilityAnimationS2CPacket::encode)
                .consumerMainThread(ErdrickAbilityAnimationS2CPacket::handle)
                .add();
    }

    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        INSTANCE.send(message, PacketDistributor.PLAYER.with(player));
    }

    public static <MSG> void sendToNearbyClients(MSG message, ServerPlayer player) {
        // TRACKING_ENTITY reaches the clients that track the player, not the player's own client.
        INSTANCE.send(message, PacketDistributor.TRACKING_ENTITY.with(player));
    }
}
