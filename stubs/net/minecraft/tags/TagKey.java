// Stand-in for Minecraft (not the real library): a tag, compared by identity.
package net.minecraft.tags;

public final class TagKey { }
