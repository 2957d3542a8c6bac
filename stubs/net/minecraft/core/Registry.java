// Stand-in for Minecraft (not the real library): a registry of ids to values, in registration order.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    public final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public ResourceLocation getKey(Object value) {
        for (Map.Entry<ResourceLocation, T> e : entries.entrySet()) if (e.getValue() == value) return e.getKey();
        return null;
    }
}
