/*
 * Draws SlimeEntity through GeckoLib with a SlimeModel built in the constructor. The texture path
 * in m_5478_ repeats the one in SlimeModel, so both must change together.
 */
package net.elmeno.erdricksgear.entity.client.entities;

import net.elmeno.erdricksgear.entity.custom.SlimeEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SlimeRenderer extends GeoEntityRenderer<SlimeEntity> {
    public SlimeRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new SlimeModel());
    }

    @Override
    public ResourceLocation m_5478_(SlimeEntity animatable) {
        return new ResourceLocation("erdricksgear", "textures/entity/slime.png");
    }

    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        // The cast throws ClassCastException for any animatable that is not a SlimeEntity.
        return m_5478_((SlimeEntity) animatable);
    }
}
