// Stand-in for Minecraft (not the real library): a block's state; its destroy speed is the block's hardness.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public record BlockState(Block block) {
    public float m_60800_(Level level, BlockPos pos) { return block.hardness; }
}
