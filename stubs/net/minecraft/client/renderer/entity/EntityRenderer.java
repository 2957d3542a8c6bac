// Stand-in for Minecraft (not the real library): an entity renderer (nothing is drawn).
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    public abstract ResourceLocation m_5478_(T entity);
}
