/*
 * GeckoLib entity renderer that draws MetalSlimeEntity with a MetalSlimeModel and reports the same
 * fixed texture through both texture lookups.
 */
package net.elmeno.erdricksgear.entity.client.entities;

import net.elmeno.erdricksgear.entity.custom.MetalSlimeEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MetalSlimeRenderer extends GeoEntityRenderer<MetalSlimeEntity> {
    public MetalSlimeRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new MetalSlimeModel());
    }


    @Override
    public ResourceLocation m_5478_(MetalSlimeEntity animatable) {
        return new ResourceLocation("erdricksgear", "textures/entity/metalslime.png");
    }

    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        // The cast assumes the animatable is a MetalSlimeEntity; any other GeoAnimatable throws
        // ClassCastException here.
        return m_5478_((MetalSlimeEntity) animatable);
    }
}
