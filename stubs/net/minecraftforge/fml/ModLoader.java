// Stand-in for Forge/FML (not the real library): loads the mod found beside META-INF/mods.toml as FML would, once per JVM.
package net.minecraftforge.fml;

import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.MutableComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    public static Dist dist;
    public static Path gameDir;

    public static synchronized void load(Dist side, Path dir) {
        if (dist != null) return;
        dist = side;
        gameDir = dir;
        try {
            ClassLoader loader = ModLoader.class.getClassLoader();
            // Takes the classpath root that holds META-INF/mods.toml and loads every class file
            // under it, rather than scanning mod files as FML does.
            Path root = Path.of(loader.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
                }
            }
            Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
            String modid = modClass.getAnnotation(Mod.class).value();
            // Only the mod's en_us.json is read into the components, while the game loads every
            // language through its resource manager.
            try (InputStreamReader lang = new InputStreamReader(loader.getResourceAsStream("assets/" + modid + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
                MutableComponent.LANG.putAll(new Gson().<Map<String, String>>fromJson(lang, new TypeToken<Map<String, String>>() { }.getType()));
            }

            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            modClass.getConstructor().newInstance();
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
                // The package prefix test goes beyond FML, which registers any annotated
                // subscriber whose modid and side match.
                if (subscriber != null && subscriber.modid().equals(modid) && c.getPackageName().startsWith(modClass.getPackageName())
                        && Arrays.asList(subscriber.value()).contains(dist)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
                }
            }
            for (ModConfig config : ModLoadingContext.get().configs) config.load();
            // Register events go out for just these five registries, in this fixed order, where
            // Forge posts one per registry.
            for (Registry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES,
                    ForgeRegistries.SOUND_EVENTS, Registries.f_279569_)) {
                modBus.post(new RegisterEvent(registry));
            }
            modBus.post(new EntityAttributeCreationEvent());
            modBus.post(new SpawnPlacementRegisterEvent());
            modBus.post(new RegisterCapabilitiesEvent());
            modBus.post(new FMLCommonSetupEvent());
            if (dist == Dist.CLIENT) modBus.post(new FMLClientSetupEvent());
        } catch (ReflectiveOperationException | URISyntaxException | java.io.IOException e) {
            throw new IllegalStateException("Could not load the mod", e);
        }
    }
}
