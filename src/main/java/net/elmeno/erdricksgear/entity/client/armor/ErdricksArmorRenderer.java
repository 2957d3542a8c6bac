/*
 * Draws ErdricksArmorItem armor with GeckoLib, through an ErdricksArmorModel made for each
 * renderer.
 */
package net.elmeno.erdricksgear.entity.client.armor;

import net.elmeno.erdricksgear.item.custom.ErdricksArmorItem;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class ErdricksArmorRenderer extends GeoArmorRenderer<ErdricksArmorItem> {
    public ErdricksArmorRenderer() {
        super(new ErdricksArmorModel());
    }
}
