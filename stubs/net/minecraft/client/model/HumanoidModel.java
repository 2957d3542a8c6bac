// Stand-in for Minecraft (not the real library): the humanoid model armor is drawn on.
package net.minecraft.client.model;

import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> { }
