/*
 * A cluster block type that hands size, offset and properties unchanged to AmethystClusterBlock
 * and adds nothing of its own.
 */
package net.elmeno.erdricksgear.block.custom;

import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class OrichalcumCluster extends AmethystClusterBlock {
    public OrichalcumCluster(int pSize, int pOffset, BlockBehaviour.Properties pProperties) {
        super(pSize, pOffset, pProperties);
    }
}
