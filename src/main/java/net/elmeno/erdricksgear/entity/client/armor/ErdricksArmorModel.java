/*
 * GeckoLib model that points every ErdricksArmorItem at the same geometry, texture and animation
 * files under the erdricksgear namespace; the animatable argument is ignored, so all instances
 * share one set of resources.
 */
package net.elmeno.erdricksgear.entity.client.armor;

import net.elmeno.erdricksgear.item.custom.ErdricksArmorItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ErdricksArmorModel extends GeoModel<ErdricksArmorItem> {
    @Override
    public ResourceLocation getModelResource(ErdricksArmorItem animatable) {
        return new ResourceLocation("erdricksgear", "geo/erdricksarmor.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ErdricksArmorItem animatable) {
        return new ResourceLocation("erdricksgear", "textures/armor/erdricksarmor.png");
    }

    @Override
    public ResourceLocation getAnimationResource(ErdricksArmorItem animatable) {
        return new ResourceLocation("erdricksgear", "animations/erdricksarmor.animation.json");
    }
}
