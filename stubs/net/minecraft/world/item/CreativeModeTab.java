// Stand-in for Minecraft (not the real library): a creative tab whose icon, title and entries can be read back.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Builder builder;

    private CreativeModeTab(Builder builder) { this.builder = builder; }

    public static Builder builder() { return new Builder(); }

    public ItemStack icon() { return builder.icon.get(); }

    public Component title() { return builder.title; }

    public List<ItemStack> entries() {
        List<ItemStack> entries = new ArrayList<>();
        // The generator gets null for its display parameters, whereas the game passes real ones,
        // so a generator that reads them fails here.
        builder.generator.accept(null, item -> entries.add(new ItemStack(item)));
        return entries;
    }

    public interface Output {
        void m_246326_(ItemLike item);
    }

    public interface DisplayItemsGenerator {
        void accept(Object parameters, Output output);
    }

    public static class Builder {
        private Supplier<ItemStack> icon;
        private Component title;
        private DisplayItemsGenerator generator;

        public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }

        public Builder m_257941_(Component title) { this.title = title; return this; }

        public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }

        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }
}
