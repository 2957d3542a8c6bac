// Stand-in for Minecraft (not the real library): a player on the server; respawning makes a new player and posts the clone event.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) { super(level); }

    public ServerPlayer respawn(boolean wasDeath) {
        invalidateCaps();
        ServerPlayer next = new ServerPlayer((ServerLevel) f_19853_);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(next, this, wasDeath));
        return next;
    }
}
