// Stand-in for Minecraft (not the real library): the amethyst cluster block (size and offset only shape it in the game).
package net.minecraft.world.level.block;

public class AmethystClusterBlock extends Block {
    public AmethystClusterBlock(int size, int offset, Properties properties) { super(properties); }
}
