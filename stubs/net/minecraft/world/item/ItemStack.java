// Stand-in for Minecraft (not the real library): a stack of an item with its count and damage.
package net.minecraft.world.item;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count, damage;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean isEmpty() { return item == null || count <= 0; }

    public void setCount(int count) { this.count = count; }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        return copy;
    }

    public Item m_41720_() { return isEmpty() ? null : item; }

    public int m_41773_() { return damage; }

    public void setDamageValue(int damage) { this.damage = damage; }

    public int m_41776_() { return item.maxDamage; }

    /**
     * The random source and player are ignored, so no enchantment can spare damage, unlike the
     * game.
     */
    public boolean m_220157_(int amount, RandomSource random, ServerPlayer player) {
        if (m_41776_() <= 0) return false;
        damage += amount;
        return damage >= m_41776_();
    }
}
