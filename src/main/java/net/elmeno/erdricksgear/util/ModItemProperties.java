/*
 * Registers a blocking item property on the mod's shield that the item model can read. The
 * property is 1.0 when the holding entity passes its first check and its current item is this very
 * stack, and 0.0 otherwise. The stacks are compared by reference, so an equal but different stack
 * does not count. A null entity, as when no entity is holding the stack, always gives 0.0.
 */
package net.elmeno.erdricksgear.util;

import net.elmeno.erdricksgear.item.ModItems;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ModItemProperties {
    public static void addCustomItemProperties() {
        makeShield(ModItems.ERDRICKSSHIELD.get());
    }

    private static void makeShield(Item shield) {
        ItemProperties.register(shield, new ResourceLocation("blocking"), (stack, level, living, id) ->
                living != null && living.m_6117_() && living.m_21211_() == stack ? 1.0F : 0.0F);
    }
}
