/*
 * Keeps the player's ErdrickAbility capability on the Forge event bus. It registers the capability
 * type and attaches a provider to each Player entity as it is built. On respawn after death it
 * copies the zap data from the dead player object to the new one.
 */
package net.elmeno.erdricksgear.events;

import net.elmeno.erdricksgear.util.ErdrickAbilityCapability;
import net.elmeno.erdricksgear.util.ErdrickAbilityCapabilityProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "erdricksgear")
public class ModEvents {


    @SubscribeEvent
    public static void onAttachCapabilitiesPlayer (AttachCapabilitiesEvent<Entity> event) {
        // The isPresent check skips attaching when the entity already has this capability, so the
        // provider is not added twice under the same key.
        if(event.getObject() instanceof Player &&
                !event.getObject().getCapability(ErdrickAbilityCapabilityProvider.ERDRICK_ABILITY_CAPABILITY).isPresent()) {
            event.addCapability(new ResourceLocation("erdricksgear", "zapproperties"), new ErdrickAbilityCapabilityProvider());
        }
    }
            @SubscribeEvent
    public static void onPlayerCloned (PlayerEvent.Clone event) {
        // Only clones caused by death copy anything here; other clones copy nothing in this
        // handler.
        if (event.isWasDeath()) {
            // The original player's capabilities are invalidated on death, so without reviveCaps
            // both lookups below would find nothing and the zap data would be lost. invalidateCaps
            // afterwards puts them back in that state.
            event.getOriginal().reviveCaps();
            event.getOriginal().getCapability(ErdrickAbilityCapabilityProvider.ERDRICK_ABILITY_CAPABILITY).ifPresent(oldStore ->{
                event.getEntity().getCapability(ErdrickAbilityCapabilityProvider.ERDRICK_ABILITY_CAPABILITY).ifPresent(newStore -> {
                    newStore.copyZapFrom(oldStore);
                });
            });
            event.getOriginal().invalidateCaps();
        }
    }

    @SubscribeEvent
    public static void onRegisterCapabilities (RegisterCapabilitiesEvent event) {
        event.register(ErdrickAbilityCapability.class);
    }

}
