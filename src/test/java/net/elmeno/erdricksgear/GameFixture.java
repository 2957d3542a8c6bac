package net.elmeno.erdricksgear;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import net.elmeno.erdricksgear.util.ErdrickAbilityCapabilityProvider;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * Loads the mod once per JVM through the stand-in loader, as a client, with a fresh game dir.
 */
public final class GameFixture {
    public static final Path GAME_DIR = Path.of("target", "test-game");

    public static synchronized void start() {
        if (ModLoader.dist != null) return;
        if (Files.exists(GAME_DIR)) {
            try (Stream<Path> files = Files.walk(GAME_DIR)) {
                files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        ModLoader.load(Dist.CLIENT, GAME_DIR);
    }

    /**
     * A server player at the origin, looking along +z, holding the stack; the client's own player
     * is its copy, with the same id.
     */
    public static ServerPlayer player(ServerLevel level, ItemStack mainHand) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_150109_().items[0] = mainHand;
        level.m_7967_(player);
        LocalPlayer client = new LocalPlayer(Minecraft.m_91087_().f_91073_);
        client.setId(player.m_19879_());
        Minecraft.m_91087_().f_91073_.m_7967_(client);
        Minecraft.m_91087_().f_91074_ = client;
        return player;
    }

    public static <T extends Entity> T place(Level level, T entity, double x, double z) {
        entity.setPos(x, 0, z);
        level.m_7967_(entity);
        return entity;
    }

    /** Sneak-uses the held sword, holds it for the given ticks and releases it, sneaking or not. */
    public static void chargeAndRelease(ServerPlayer player, int ticks, boolean sneakingAtRelease) {
        player.shiftKeyDown = true;
        player.useItem(InteractionHand.MAIN_HAND);
        for (int i = 0; i < ticks; i++) player.tick();
        player.shiftKeyDown = sneakingAtRelease;
        player.releaseUsingItem();
    }

    public static boolean casting(ServerPlayer player) {
        return player.getCapability(ErdrickAbilityCapabilityProvider.ERDRICK_ABILITY_CAPABILITY).orElse(null).isStandForZap();
    }
}
