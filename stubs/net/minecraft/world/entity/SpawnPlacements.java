// Stand-in for Minecraft (not the real library): the spawn placement registered for each entity type.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class SpawnPlacements {
    /**
     * Only stores entries; unlike the real class, nothing checks spawns against them.
     */
    public static final Map<EntityType<?>, Data> DATA = new HashMap<>();

    public enum Type { ON_GROUND }

    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, Level level, MobSpawnType reason, BlockPos pos, RandomSource random);
    }

    public record Data(Type type, Heightmap.Types heightmap, SpawnPredicate<?> predicate, SpawnPlacementRegisterEvent.Operation operation) { }
}
