/*
 * One-constant armor material whose defense for each piece is looked up by armor type from its own
 * common-config key. ModLoadingTest relies on an edited, reloaded config showing up in getDefense.
 */
package net.elmeno.erdricksgear.item.custom;

import net.elmeno.erdricksgear.config.ErdricksGearCommonConfigs;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

/**
 * Defense values are read from the config on each call.
 */
public enum ModArmorMaterials implements ArmorMaterial {
    ORICHALCUM;

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return switch (type) {
            case HELMET -> ErdricksGearCommonConfigs.ERDRICKS_HELMET_DEFENSE.get();
            case CHESTPLATE -> ErdricksGearCommonConfigs.ERDRICKS_CHEST_DEFENSE.get();
            case LEGGINGS -> ErdricksGearCommonConfigs.ERDRICKS_LEGGINGS_DEFENSE.get();
            case BOOTS -> ErdricksGearCommonConfigs.ERDRICKS_BOOTS_DEFENSE.get();
        };
    }
}
