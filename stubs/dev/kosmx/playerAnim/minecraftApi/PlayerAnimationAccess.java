// Stand-in for playerAnimator (not the real library): a client player's layers, made by the registered factories the first time they are asked for.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.HashMap;
import java.util.Map;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public class PlayerAnimationAccess {
    public static Map<ResourceLocation, IAnimation> getPlayerAssociatedData(AbstractClientPlayer player) {
        if (player.animationData == null) {
            player.animationData = new HashMap<>();
            PlayerAnimationFactory.ANIMATION_DATA_FACTORY.factories.forEach((id, registered) -> player.animationData.put(id, registered.factory().invoke(player)));
        }
        return player.animationData;
    }
}
