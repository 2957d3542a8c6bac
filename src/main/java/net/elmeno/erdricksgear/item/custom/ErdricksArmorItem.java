/*
 * Vanilla armor item that also takes part in GeckoLib. Each item holds its own animation instance
 * cache and registers no controllers, and on the client it replaces the worn model with an
 * ErdricksArmorRenderer.
 */
package net.elmeno.erdricksgear.item.custom;

import java.util.function.Consumer;

import net.elmeno.erdricksgear.entity.client.armor.ErdricksArmorRenderer;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ErdricksArmorItem extends ArmorItem implements GeoItem {
    /**
     * Built in the field initializer from this, so the cache exists as soon as the item does and
     * getAnimatableInstanceCache always returns the same one.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public ErdricksArmorItem(ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
    }

    /**
     * The renderer is made on first use and prepared for each entity, stack and slot it draws.
     */
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // One extensions object per item, so the renderer it creates on first use is shared by
        // every stack and wearer of this item. prepForRender must run before each return, because
        // the renderer keeps the last entity, stack and slot it was given.
        consumer.accept(new IClientItemExtensions() {
            private ErdricksArmorRenderer renderer;

            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack,
                                                          EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                if (this.renderer == null) {
                    this.renderer = new ErdricksArmorRenderer();
                }
                this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
                return this.renderer;
            }
        });
    }

    /**
     * Left empty, so no animation controller runs for this armor; ClientTest expects the armor
     * model's animation file to hold no animations.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
