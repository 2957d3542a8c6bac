// Stand-in for Forge (not the real library): a config spec of commented entries in pushed sections.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

public class ForgeConfigSpec {
    public final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<String> comment = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public Builder comment(String line) {
            comment.add(line);
            return this;
        }

        public Builder push(String section) {
            // A pending comment is not given to the section, so it carries over to the next
            // defined value, unlike Forge, which attaches it to the section.
            path.add(section);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public <T> ConfigValue<T> define(String name, T defaultValue) {
            List<String> entry = new ArrayList<>(path);
            entry.add(name);
            ConfigValue<T> value = new ConfigValue<>(entry, String.join("\n", comment), defaultValue);
            comment.clear();
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }

    public static class ConfigValue<T> {
        public final List<String> path;
        public final String comment;
        public final T defaultValue;
        public T value;

        ConfigValue(List<String> path, String comment, T defaultValue) {
            this.path = path;
            this.comment = comment;
            this.defaultValue = defaultValue;
        }

        public T get() {
            if (value == null) throw new IllegalStateException("Cannot get config value before config is loaded");
            return value;
        }
    }
}
