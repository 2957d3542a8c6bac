// Stand-in for Forge (not the real library): a config file under <game dir>/config, written with defaults and comments when missing, read when present, with wrong or missing values corrected to their defaults.
package net.minecraftforge.fml.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoader;

public class ModConfig {
    private final ForgeConfigSpec spec;
    public final String fileName;

    public ModConfig(ForgeConfigSpec spec, String fileName) {
        this.spec = spec;
        this.fileName = fileName;
    }

    @SuppressWarnings("unchecked")
    public void load() {
        Path file = ModLoader.gameDir.resolve("config").resolve(fileName);
        try {
            Files.createDirectories(file.getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        boolean corrected = !Files.exists(file);
        try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build()) {
            config.load();
            for (ForgeConfigSpec.ConfigValue<?> value : spec.values) {
                Object read = config.get(value.path);
                // Only the value's class is compared with the default's class, while Forge's spec
                // also corrects values outside a defined range or list.
                if (read == null || read.getClass() != value.defaultValue.getClass()) {
                    config.set(value.path, value.defaultValue);
                    corrected = true;
                }
                config.setComment(value.path, value.comment);
                ((ForgeConfigSpec.ConfigValue<Object>) value).value = config.get(value.path);
            }
            if (corrected) config.save();
        }
    }

    public enum Type { COMMON }
}
