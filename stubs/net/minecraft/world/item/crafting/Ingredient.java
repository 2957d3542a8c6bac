// Stand-in for Minecraft (not the real library): matches stacks of the given items.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    private final List<Item> items = new ArrayList<>();

    public static Ingredient m_43929_(ItemLike... items) {
        Ingredient ingredient = new Ingredient();
        for (ItemLike item : items) ingredient.items.add(item.m_5456_());
        return ingredient;
    }

    /**
     * A null stack throws in this stub, while Minecraft's test returns false.
     */
    @Override
    public boolean test(ItemStack stack) { return items.contains(stack.m_41720_()); }
}
