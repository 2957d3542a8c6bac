/*
 * Declares three blocks in a deferred block register and gives each a block item of the same name
 * in ModItems.ITEMS, so each block can be held and listed. register hooks the block register to
 * the mod bus, and the suppliers that build the blocks run only when the registry event fires.
 */
package net.elmeno.erdricksgear.block;

import java.util.function.Supplier;

import net.elmeno.erdricksgear.block.custom.OrichalcumCluster;
import net.elmeno.erdricksgear.item.ModItems;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "erdricksgear");

    /**
     * The three blocks differ only in the float passed to m_60978_ (1.5, 50.0 and 5.0) and in the
     * cluster having its own class.
     */
    public static final RegistryObject<Block> ORICHALCUM_CLUSTER = registerBlock("orichalcum_cluster",
            () -> new OrichalcumCluster(7, 3, BlockBehaviour.Properties.m_284310_().m_60978_(1.5F)));
    public static final RegistryObject<Block> ORICHALCUM_INFUSED_OBSIDIAN = registerBlock("orichalcum_infused_obsidian",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60978_(50.0F)));
    public static final RegistryObject<Block> ORICHALCUM_BLOCK = registerBlock("orichalcum_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60978_(5.0F)));

    /**
     * Registers the block and a block item of the same name, so the block can be held and shown in the tab.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        // toReturn.get() sits inside the item supplier, so it is read when the item registry
        // fires, after the block exists. Reading it here, before registration, would find no block
        // yet.
        ModItems.ITEMS.register(name, () -> new BlockItem(toReturn.get(), new Item.Properties()));
        return toReturn;
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
