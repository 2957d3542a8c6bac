// Stand-in for playerAnimator (not the real library): reads assets/<ns>/player_animation/<name>.json from the classpath.
package dev.kosmx.playerAnim.minecraftApi;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonParser;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import net.minecraft.resources.ResourceLocation;

public class PlayerAnimationRegistry {
    public static KeyframeAnimation getAnimation(ResourceLocation id) {
        // Parses the file on every call, whereas the library looks the id up among animations
        // loaded with resources.
        InputStream in = PlayerAnimationRegistry.class.getClassLoader()
                .getResourceAsStream("assets/" + id.namespace() + "/player_animation/" + id.path() + ".json");
        if (in == null) return null;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new KeyframeAnimation(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
