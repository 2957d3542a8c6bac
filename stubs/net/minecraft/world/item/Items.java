// Stand-in for Minecraft (not the real library): the game item the slime drops.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42518_ = new Item(new Item.Properties());
}
