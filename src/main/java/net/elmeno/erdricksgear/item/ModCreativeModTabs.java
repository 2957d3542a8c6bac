/*
 * Declares one creative mode tab in a deferred register under the erdricksgear namespace. Its icon
 * is a stack of the shield item, its title a translation key, and its contents a fixed list of ten
 * items and three blocks. The builder lambda runs only when the register fires, so the items and
 * blocks it names must be registered by then. register has to be called with the mod event bus for
 * any of it to happen.
 */
package net.elmeno.erdricksgear.item;

import net.elmeno.erdricksgear.block.ModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "erdricksgear");

    /**
     * get() on each RegistryObject is called only inside the suppliers, so nothing from ModItems
     * or ModBlocks is resolved when this class loads. Resolution waits until the icon is built or
     * the contents are listed.
     */
    public static final RegistryObject<CreativeModeTab> ERDRICKSGEAR_TAB = CREATIVE_MODE_TABS.register("erdricksgear_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.ERDRICKSSHIELD.get()))
                    .m_257941_(Component.m_237115_("creativetab.erdricksgear_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                        // Entries appear in the tab in the order they are added here.
                        pOutput.m_246326_(ModItems.SWORDOFKINGS.get());
                        pOutput.m_246326_(ModItems.ERDRICKSSWORD.get());
                        pOutput.m_246326_(ModItems.SUPERERDRICKSSWORD.get());
                        pOutput.m_246326_(ModItems.ERDRICKSSHIELD.get());
                        pOutput.m_246326_(ModItems.ERDRICKSHELMET.get());
                        pOutput.m_246326_(ModItems.ERDRICKSCHESTPLATE.get());
                        pOutput.m_246326_(ModItems.ERDRICKSLEGGINGS.get());
                        pOutput.m_246326_(ModItems.ERDRICKSBOOTS.get());
                        pOutput.m_246326_(ModItems.ORICHALCUM.get());
                        pOutput.m_246326_(ModItems.METAL_SLIME_SPAWN_EGG.get());

                        // Blocks are passed directly, and the tab shows them through their item
                        // forms.
                        pOutput.m_246326_(ModBlocks.ORICHALCUM_CLUSTER.get());
                        pOutput.m_246326_(ModBlocks.ORICHALCUM_INFUSED_OBSIDIAN.get());
                        pOutput.m_246326_(ModBlocks.ORICHALCUM_BLOCK.get());


                    })
                    .m_257652_());


    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
