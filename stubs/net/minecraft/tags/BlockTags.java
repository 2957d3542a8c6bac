// Stand-in for Minecraft (not the real library): the block tag the tiers name.
package net.minecraft.tags;

public class BlockTags {
    public static final TagKey f_144284_ = new TagKey();
}
