// Stand-in for GeckoLib (not the real library): an armor renderer holding its model and what it was prepared to draw (nothing is drawn).
package software.bernie.geckolib.renderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.model.GeoModel;

@SuppressWarnings("rawtypes")
public class GeoArmorRenderer<T extends Item & GeoItem> extends HumanoidModel {
    public final GeoModel<T> model;
    public Entity currentEntity;
    public ItemStack currentStack;
    public EquipmentSlot currentSlot;

    public GeoArmorRenderer(GeoModel<T> model) { this.model = model; }

    public void prepForRender(Entity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> baseModel) {
        currentEntity = entity;
        currentStack = stack;
        currentSlot = slot;
    }
}
