/*
 * Defines three Forge tool tiers for the mod's swords. Each tier reads its durability and attack
 * bonus from the common config. All three share speed 1, enchantability 22, the same block tag and
 * an orichalcum repair ingredient. Only the tier level (5, 6, 7) and the config keys differ. The
 * repair ingredient sits inside a supplier, so the registered item is fetched only when a repair
 * check needs it, not while the class is being initialized.
 */
package net.elmeno.erdricksgear.item.modtiers;

import net.elmeno.erdricksgear.config.ErdricksGearCommonConfigs;
import net.elmeno.erdricksgear.item.ModItems;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;

public class ModTiers {
    /**
     * These fields are static final, so the config values are read once, when the class is first
     * initialized. Config edits made after that do not change these tier objects.
     */
    public static final ForgeTier KINGS = new ForgeTier(5, ErdricksGearCommonConfigs.SWORD_OF_KINGS_DURABILITY.get(), 1f, ErdricksGearCommonConfigs.SWORD_OF_KINGS_DAMAGE.get().floatValue(), 22,
            BlockTags.f_144284_, () -> Ingredient.m_43929_(ModItems.ORICHALCUM.get()));

    public static final ForgeTier ERDRICK = new ForgeTier(6, ErdricksGearCommonConfigs.SWORD_OF_LIGHT_DURABILITY.get(), 1f, ErdricksGearCommonConfigs.SWORD_OF_LIGHT_DAMAGE.get().floatValue(), 22,
            BlockTags.f_144284_, () -> Ingredient.m_43929_(ModItems.ORICHALCUM.get()));

    public static final ForgeTier SUPERERDRICK = new ForgeTier(7, ErdricksGearCommonConfigs.SUPREME_SWORD_OF_LIGHT_DURABILITY.get(), 1f, ErdricksGearCommonConfigs.SUPREME_SWORD_OF_LIGHT_DAMAGE.get().floatValue(), 22,
            BlockTags.f_144284_, () -> Ingredient.m_43929_(ModItems.ORICHALCUM.get()));
}
