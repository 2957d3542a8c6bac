// Stand-in for Minecraft (not the real library): a player on the client, with its playerAnimator layers.
package net.minecraft.client.player;

import java.util.Map;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
    public Map<ResourceLocation, IAnimation> animationData;

    protected AbstractClientPlayer(ClientLevel level) { super(level); }
}
