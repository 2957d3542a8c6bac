/*
 * GeckoLib model that gives every MetalSlimeEntity the same geometry, texture and animation files
 * in the erdricksgear namespace, ignoring the animatable passed in.
 */
package net.elmeno.erdricksgear.entity.client.entities;

import net.elmeno.erdricksgear.entity.custom.MetalSlimeEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MetalSlimeModel extends GeoModel<MetalSlimeEntity> {
    @Override
    public ResourceLocation getModelResource(MetalSlimeEntity animatable) {
        return new ResourceLocation("erdricksgear", "geo/metalslime.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(MetalSlimeEntity animatable) {
        // This texture path matches the one MetalSlimeRenderer returns, so changing one means
        // changing both.
        return new ResourceLocation("erdricksgear", "textures/entity/metalslime.png");
    }

    @Override
    public ResourceLocation getAnimationResource(MetalSlimeEntity animatable) {
        return new ResourceLocation("erdricksgear", "animations/metalslime.animation.json");
    }
}
