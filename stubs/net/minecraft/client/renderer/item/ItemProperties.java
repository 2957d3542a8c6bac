// Stand-in for Minecraft (not the real library): client item properties by item and name.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemProperties {
    public static final Map<Item, Map<ResourceLocation, Function>> PROPERTIES = new HashMap<>();

    public static void register(Item item, ResourceLocation name, Function function) {
        PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(name, function);
    }

    public interface Function {
        /**
         * Returns the value unclamped, whereas Minecraft clamps registered item property values to
         * 0..1.
         */
        float call(ItemStack stack, ClientLevel level, LivingEntity entity, int seed);
    }
}
