/*
 * Shield that keeps CustomShieldItem's gold name and adds two italic translated tooltip lines
 * before any lines the parent adds.
 */
package net.elmeno.erdricksgear.item.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ErdricksShieldItem extends CustomShieldItem {

    public ErdricksShieldItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents,
                        TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237115_("tooltip.erdricksgear.erdricksshield.tooltip1").m_130940_(ChatFormatting.ITALIC));
        pTooltipComponents.add(Component.m_237115_("tooltip.erdricksgear.erdricksshield.tooltip2").m_130940_(ChatFormatting.ITALIC));
        // Calling the parent last places its lines after the two shield lines.
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
