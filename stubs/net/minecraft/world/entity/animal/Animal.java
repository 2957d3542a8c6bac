// Stand-in for Minecraft (not the real library): an animal, with the animal spawn rule (always met: the stand-in has no blocks).
package net.minecraft.world.entity.animal;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

    public static boolean m_218104_(EntityType<? extends Animal> type, Level level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        return true;
    }
}
