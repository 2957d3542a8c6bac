/*
 * Tells GeckoLib where the slime's geometry, texture and animation files live, all under the
 * erdricksgear namespace. Each method ignores the entity passed in, so every slime shares the same
 * three resources.
 */
package net.elmeno.erdricksgear.entity.client.entities;

import net.elmeno.erdricksgear.entity.custom.SlimeEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SlimeModel extends GeoModel<SlimeEntity> {
    @Override
    public ResourceLocation getModelResource(SlimeEntity animatable) {
        return new ResourceLocation("erdricksgear", "geo/slime.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SlimeEntity animatable) {
        return new ResourceLocation("erdricksgear", "textures/entity/slime.png");
    }

    @Override
    public ResourceLocation getAnimationResource(SlimeEntity animatable) {
        return new ResourceLocation("erdricksgear", "animations/slime.animation.json");
    }
}
