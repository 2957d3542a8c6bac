/*
 * Sets the mod up when Forge builds it: the item, block, creative tab, sound and entity registers
 * are hooked to the mod event bus, and the common config is registered under its file name. Two
 * listeners are also added on the mod bus: common setup, which opens the packet channel, and
 * capability registration in ModEvents.
 */
package net.elmeno.erdricksgear;

import net.elmeno.erdricksgear.block.ModBlocks;
import net.elmeno.erdricksgear.config.ErdricksGearCommonConfigs;
import net.elmeno.erdricksgear.entity.ModEntities;
import net.elmeno.erdricksgear.events.ModEvents;
import net.elmeno.erdricksgear.item.ModCreativeModTabs;
import net.elmeno.erdricksgear.item.ModItems;
import net.elmeno.erdricksgear.network.ModMessages;
import net.elmeno.erdricksgear.sound.ModSounds;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("erdricksgear")
public class ErdricksGear {
    public ErdricksGear() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModCreativeModTabs.register(modEventBus);
        ModSounds.register(modEventBus);
        ModEntities.register(modEventBus);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ErdricksGearCommonConfigs.SPEC, "erdricksgear-common.toml");

        modEventBus.addListener(this::commonSetup);
        // RegisterCapabilitiesEvent is posted on the mod bus only, and ModEvents listens on the game bus.
        modEventBus.addListener(ModEvents::onRegisterCapabilities);
    }

    /**
     * Packet registration waits for common setup, and ModMessages needs it to run there before any
     * packet is sent.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        ModMessages.register();
    }
}
