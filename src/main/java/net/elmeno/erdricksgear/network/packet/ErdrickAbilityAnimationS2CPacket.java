/*
 * Server-to-client message that carries one entity id and starts a keyframe animation on that
 * player on the receiving client. encode writes the int, and the buffer constructor reads it back,
 * so both must keep the same field order. handle resolves the id in the client's level and fetches
 * the animation layer associated under the erdricksgear two_handed_slam_heavy key. It then
 * replaces that layer's animation with a new player for the registered animation of the same key,
 * shown in the third-person-model first-person mode.
 */
package net.elmeno.erdricksgear.network.packet;

import dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode;
import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class ErdrickAbilityAnimationS2CPacket {
    private final int usingPlayer;

    public ErdrickAbilityAnimationS2CPacket(int usingPlayer) {
        this.usingPlayer = usingPlayer;
    }

    public ErdrickAbilityAnimationS2CPacket(FriendlyByteBuf buf) {
        this.usingPlayer = buf.readInt();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeInt(usingPlayer);
    }

    public void handle(CustomPayloadEvent.Context context) {
        // Only the receiving client acts; a copy handled on the server side does nothing.
        if (context.isServerSide()) return;

        Entity player = Minecraft.m_91087_().f_91073_.m_6815_(this.usingPlayer);

        // The id can name an entity this client has not loaded, so the packet is dropped in that
        // case.
        if (player == null) return;

        // The entity is cast to AbstractClientPlayer, so the id is expected to name a player. The
        // lookup yields null when nothing was associated under this key, which the following check
        // guards.
        ModifierLayer<IAnimation> playerAnimations = (ModifierLayer<IAnimation>) PlayerAnimationAccess
                .getPlayerAssociatedData((AbstractClientPlayer) player)
                .get(new ResourceLocation("erdricksgear", "two_handed_slam_heavy"));

        if (playerAnimations != null) {
            playerAnimations.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry
                    .getAnimation(new ResourceLocation("erdricksgear", "two_handed_slam_heavy")))
                    .setFirstPersonMode(FirstPersonMode.THIRD_PERSON_MODEL));
        }
    }
}
