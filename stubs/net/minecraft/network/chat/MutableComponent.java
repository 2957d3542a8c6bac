// Stand-in for Minecraft (not the real library): text with styles; translatable keys read the loaded lang files.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    public static final Map<String, String> LANG = new HashMap<>();
    public final List<ChatFormatting> styles = new ArrayList<>();
    private final String text;
    private final boolean translatable;

    MutableComponent(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public MutableComponent m_130940_(ChatFormatting style) {
        styles.add(style);
        return this;
    }

    @Override
    public String getString() { return translatable ? LANG.getOrDefault(text, text) : text; }
}
