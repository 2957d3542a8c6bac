package net.elmeno.erdricksgear.item.custom;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;

public class SuperErdricksSwordItem extends CustomSwordItem {

    public SuperErdricksSwordItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    public MutableComponent getName(ItemStack stack) {
        // Going through super avoids recursion, since this class's m_7626_ calls getName.
        MutableComponent itemName = (MutableComponent) super.m_7626_(stack);
        return itemName.m_130940_(ChatFormatting.GOLD);
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        return getName(stack);
    }
}
