package net.elmeno.erdricksgear.util;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;

/**
 * Each override runs the parent first, then passes true in m_8056_ and false in m_8041_ to
 * f_25015_.m_6858_, as CustomPanicGoal does.
 */
public class CustomAvoidEntityGoal<T extends LivingEntity> extends AvoidEntityGoal<T> {
    public CustomAvoidEntityGoal(PathfinderMob pMob, Class<T> pEntityClassToAvoid, float pMaxDistance,
                                 double pWalkSpeedModifier, double pSprintSpeedModifier) {
        super(pMob, pEntityClassToAvoid, pMaxDistance, pWalkSpeedModifier, pSprintSpeedModifier);
    }

    @Override
    public void m_8056_() {
        super.m_8056_();
        this.f_25015_.m_6858_(true);
    }

    @Override
    public void m_8041_() {
        super.m_8041_();
        this.f_25015_.m_6858_(false);
    }
}
