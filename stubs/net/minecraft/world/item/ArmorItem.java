// Stand-in for Minecraft (not the real library): an armor piece whose defense comes from its material.
package net.minecraft.world.item;

public class ArmorItem extends Item {
    private final ArmorMaterial material;
    private final Type type;

    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(properties);
        this.material = material;
        this.type = type;
    }

    public int getDefense() { return material.m_7366_(type); }

    public enum Type { HELMET, CHESTPLATE, LEGGINGS, BOOTS }
}
