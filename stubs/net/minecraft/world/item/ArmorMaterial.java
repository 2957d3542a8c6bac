// Stand-in for Minecraft (not the real library): an armor material's defense per piece.
package net.minecraft.world.item;

public interface ArmorMaterial {
    int m_7366_(ArmorItem.Type type);
}
