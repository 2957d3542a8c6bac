// Stand-in for playerAnimator (not the real library): makes a player's animation layer; factories are registered by id and priority.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.LinkedHashMap;
import java.util.Map;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public interface PlayerAnimationFactory {
    FactoryHolder ANIMATION_DATA_FACTORY = new FactoryHolder();

    IAnimation invoke(AbstractClientPlayer player);

    class FactoryHolder {
        public final Map<ResourceLocation, Registered> factories = new LinkedHashMap<>();

        public void registerFactory(ResourceLocation id, int priority, PlayerAnimationFactory factory) { factories.put(id, new Registered(priority, factory)); }

        public record Registered(int priority, PlayerAnimationFactory factory) { }
    }
}
