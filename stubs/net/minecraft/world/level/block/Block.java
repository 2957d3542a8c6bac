// Stand-in for Minecraft (not the real library): a block, its item and its name key.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    public Block(Properties properties) { super(properties); }

    /**
     * A block without an item gives null here, while Minecraft gives air.
     */
    @Override
    public Item m_5456_() { return Item.BY_BLOCK.get(this); }

    public String getDescriptionId() {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
        return "block." + id.namespace() + "." + id.path();
    }

    public BlockState defaultBlockState() { return new BlockState(this); }
}
