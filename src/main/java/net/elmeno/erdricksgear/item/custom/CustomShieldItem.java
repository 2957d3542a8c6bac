/*
 * Shield item whose displayed name is the parent's name recolored gold, with m_8120_ returning
 * true for every stack; m_7626_ delegates to getName, so a subclass that overrides getName changes
 * the color.
 */
package net.elmeno.erdricksgear.item.custom;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;

public class CustomShieldItem extends ShieldItem {

    public CustomShieldItem(Properties pProperties) {
        super(pProperties);
    }

    public boolean m_8120_(ItemStack pStack) {
        return true;
    }

    public MutableComponent getName(ItemStack stack) {
        // Calls super.m_7626_ rather than this.m_7626_, because this class's m_7626_ calls back
        // into getName and would recurse forever; the cast assumes the parent's result is a
        // MutableComponent.
        MutableComponent itemName = (MutableComponent) super.m_7626_(stack);
        return itemName.m_130940_(ChatFormatting.GOLD);
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        return getName(stack);
    }
}
