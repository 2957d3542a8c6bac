/*
 * Server-to-client message carrying a stand flag and an entity id, written and read as a boolean
 * followed by an int. On the client, handle resolves the id and stores the flag under
 * standForAbility in that entity's persistent data. It ignores the packet on the server side or
 * when the entity is not found.
 */
package net.elmeno.erdricksgear.network.packet;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.fml.DistExecutor;

public class StandForAbilityS2CPacket {
    private final boolean stand;
    private final int usingPlayer;

    public StandForAbilityS2CPacket(boolean stand, int usingPlayer) {
        this.stand = stand;
        this.usingPlayer = usingPlayer;
    }

    public StandForAbilityS2CPacket(FriendlyByteBuf buf) {
        this.stand = buf.readBoolean();
        this.usingPlayer = buf.readInt();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeBoolean(stand);
        buf.writeInt(usingPlayer);
    }

    public void handle(CustomPayloadEvent.Context context) {
        if (context.isServerSide()) return;

        Entity player = Minecraft.m_91087_().f_91073_.m_6815_(this.usingPlayer);

        if (player == null) return;

        // The write is further wrapped so it runs only on the physical client distribution.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
                () -> () -> player.getPersistentData().m_128379_("standForAbility", this.stand));
    }
}
