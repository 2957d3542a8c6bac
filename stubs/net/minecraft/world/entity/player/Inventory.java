// Stand-in for Minecraft (not the real library): a player's main slots, selected slot and off-hand; a stack with no free slot is dropped.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final ItemStack[] items = new ItemStack[36], offhand = {ItemStack.EMPTY};
    public int selected;
    private final Player player;

    public Inventory(Player player) {
        this.player = player;
        Arrays.fill(items, ItemStack.EMPTY);
    }

    public void m_150079_(ItemStack stack) {
        for (int i = 0; i < items.length; i++) {
            if (items[i].isEmpty()) {
                items[i] = stack.copy();
                stack.setCount(0);
                return;
            }
        }
        player.m_19983_(stack);
    }

    void tick() {
        for (ItemStack[] compartment : new ItemStack[][]{items, offhand}) {
            for (int i = 0; i < compartment.length; i++) {
                ItemStack stack = compartment[i];
                if (!stack.isEmpty()) stack.m_41720_().m_6883_(stack, player.f_19853_, player, i, selected == i);
            }
        }
    }
}
