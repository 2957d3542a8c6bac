// Stand-in for Minecraft (not the real library): the panic goal, holding its mob.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
    protected final PathfinderMob f_25684_;

    public PanicGoal(PathfinderMob mob, double speedModifier) { f_25684_ = mob; }
}
