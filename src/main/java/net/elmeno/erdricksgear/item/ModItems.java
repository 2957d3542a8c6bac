/*
 * Registers every item of the mod through one deferred item register under the erdricksgear
 * namespace. These are orichalcum, three swords each on its own tier, a shield, four orichalcum
 * armor pieces, and a metal slime spawn egg. Each item is built inside a supplier, so construction
 * waits until the item registry event, and register must hand the mod event bus to the deferred
 * register for that to run. The spawn egg receives the METAL_SLIME RegistryObject itself rather
 * than its value, so the entity type resolves later, and it takes two hex colours.
 */
package net.elmeno.erdricksgear.item;

import net.elmeno.erdricksgear.entity.ModEntities;
import net.elmeno.erdricksgear.item.custom.ErdricksArmorItem;
import net.elmeno.erdricksgear.item.custom.ErdricksShieldItem;
import net.elmeno.erdricksgear.item.custom.ErdricksSwordItem;
import net.elmeno.erdricksgear.item.custom.ModArmorMaterials;
import net.elmeno.erdricksgear.item.custom.SuperErdricksSwordItem;
import net.elmeno.erdricksgear.item.custom.SwordOfKingsItem;
import net.elmeno.erdricksgear.item.modtiers.ModTiers;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "erdricksgear");

    /**
     * Every item here except the spawn egg calls m_41486_ on its properties.
     */
    public static final RegistryObject<Item> ORICHALCUM = ITEMS.register("orichalcum",
            () -> new Item(new Item.Properties().m_41486_() ));

    /**
     * SWORDOFKINGS and ERDRICKSSWORD take the same 1 and -2.3f arguments and differ only by tier.
     * The super sword also changes the float to -2.2f.
     */
    public static final RegistryObject<Item> SWORDOFKINGS = ITEMS.register("swordofkings",
            () -> new SwordOfKingsItem(ModTiers.KINGS, 1, -2.3f, new Item.Properties().m_41486_() ));


    //SWORDS

    public static final RegistryObject<Item> ERDRICKSSWORD = ITEMS.register("erdrickssword",
            () -> new ErdricksSwordItem(ModTiers.ERDRICK, 1, -2.3f, new Item.Properties().m_41486_() ));
    public static final RegistryObject<Item> SUPERERDRICKSSWORD = ITEMS.register("supererdrickssword",
            () -> new SuperErdricksSwordItem(ModTiers.SUPERERDRICK, 1, -2.2f, new Item.Properties().m_41486_() ));
//ERDRICKS ARMORS
    public static final RegistryObject<Item> ERDRICKSSHIELD = ITEMS.register("erdricksshield",
            () -> new ErdricksShieldItem(new Item.Properties().m_41486_() ));


    /**
     * The four armor pieces share ModArmorMaterials.ORICHALCUM and differ only in ArmorItem.Type,
     * which picks the equipment slot.
     */
    public static final RegistryObject<Item> ERDRICKSHELMET = ITEMS.register("erdrickshelmet",
            () -> new ErdricksArmorItem(ModArmorMaterials.ORICHALCUM, ArmorItem.Type.HELMET, new Item.Properties().m_41486_() ));
    public static final RegistryObject<Item> ERDRICKSCHESTPLATE = ITEMS.register("erdrickschestplate",
            () -> new ErdricksArmorItem(ModArmorMaterials.ORICHALCUM, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_() ));
    public static final RegistryObject<Item> ERDRICKSLEGGINGS = ITEMS.register("erdricksleggings",
            () -> new ErdricksArmorItem(ModArmorMaterials.ORICHALCUM, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_() ));
    public static final RegistryObject<Item> ERDRICKSBOOTS = ITEMS.register("erdricksboots",
            () -> new ErdricksArmorItem(ModArmorMaterials.ORICHALCUM, ArmorItem.Type.BOOTS, new Item.Properties().m_41486_() ));


    //Spawn Eggs --------------------------------------------------------------------------------------------------------------------------
    public static final RegistryObject<Item> METAL_SLIME_SPAWN_EGG = ITEMS.register("metal_slime_spawn_egg", () -> new ForgeSpawnEggItem(
            ModEntities.METAL_SLIME, 0x61727a, 0xbabec8, new Item.Properties()));

    /**
     * Must be called once with the mod event bus before registry events fire, or none of the items
     * above will exist.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

}
