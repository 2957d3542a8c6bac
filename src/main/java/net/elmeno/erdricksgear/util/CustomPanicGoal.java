/*
 * A panic goal that keeps the base start and stop behavior and also sets a flag on the goal's mob.
 * The flag is set to true when the goal starts and back to false when it stops. Each override
 * calls super first, so the inherited logic runs before the flag changes.
 */
package net.elmeno.erdricksgear.util;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.PanicGoal;

public class CustomPanicGoal extends PanicGoal {
    public CustomPanicGoal(PathfinderMob pMob, double pSpeedModifier) {
        super(pMob, pSpeedModifier);
    }

    @Override
    public void m_8056_() {
        super.m_8056_();
        this.f_25684_.m_6858_(true);
    }

    @Override
    public void m_8041_() {
        super.m_8041_();
        this.f_25684_.m_6858_(false);
    }
}
