/*
 * Runs once on the client's mod event bus during client setup. It binds a renderer to each of the
 * two slime entity types, registers a player animation factory, and then sets up custom item
 * properties. The factory is keyed by the same erdricksgear:two_handed_slam_heavy id that
 * registerPlayerAnimation looks up. The library calls it for each client player to get that
 * player's animation layer.
 */
package net.elmeno.erdricksgear.events;

import dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode;
import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.elmeno.erdricksgear.entity.ModEntities;
import net.elmeno.erdricksgear.entity.client.entities.MetalSlimeRenderer;
import net.elmeno.erdricksgear.entity.client.entities.SlimeRenderer;
import net.elmeno.erdricksgear.util.ModItemProperties;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "erdricksgear", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {

        // Each renderer is built through its constructor reference, so the entity types must
        // already be registered when client setup runs, or get() throws.
        EntityRenderers.m_174036_(ModEntities.METAL_SLIME.get(), MetalSlimeRenderer::new);
        EntityRenderers.m_174036_(ModEntities.SLIME.get(), SlimeRenderer::new);
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(
                new ResourceLocation("erdricksgear", "two_handed_slam_heavy"),
                69,
                ClientEvents::registerPlayerAnimation

        );
        ModItemProperties.addCustomItemProperties();
    }
    /**
     * Returns a new ModifierLayer on every call, so no two players share one layer. The returned
     * layer holds no animation until one is set on it.
     */
    public static IAnimation registerPlayerAnimation(AbstractClientPlayer player) {
        ModifierLayer<IAnimation> zapAbilityAnimation = new ModifierLayer<>();
        zapAbilityAnimation.setAnimation(new KeyframeAnimationPlayer(
                PlayerAnimationRegistry.getAnimation(new ResourceLocation("erdricksgear", "two_handed_slam_heavy")))
                .setFirstPersonMode(FirstPersonMode.THIRD_PERSON_MODEL));
        // The layer starts empty: ErdrickAbilityAnimationS2CPacket sets the slam on it when a
        // zap is cast. The pre-loaded layer above would play it as soon as the player is made.
        return new ModifierLayer<>();
    }
}
