// Stand-in for Minecraft (not the real library): a mob goal that can be started and stopped.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    public void m_8056_() { }

    public void m_8041_() { }
}
