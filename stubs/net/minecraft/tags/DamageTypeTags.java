// Stand-in for Minecraft (not the real library): the damage tags the metal slime is immune to.
package net.minecraft.tags;

public class DamageTypeTags {
    public static final TagKey f_268524_ = new TagKey(), f_268549_ = new TagKey(), f_268745_ = new TagKey(), f_268484_ = new TagKey();
}
