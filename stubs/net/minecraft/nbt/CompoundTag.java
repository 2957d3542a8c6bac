// Stand-in for Minecraft (not the real library): a map of named values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    public final Map<String, Object> tags = new HashMap<>();

    public void m_128379_(String key, boolean value) { tags.put(key, value); }

    public boolean m_128471_(String key) { return tags.get(key) instanceof Boolean b && b; }

    public void m_128347_(String key, double value) { tags.put(key, value); }

    public double m_128459_(String key) { return tags.get(key) instanceof Double d ? d : 0; }
}
