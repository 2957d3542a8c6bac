/*
 * Registers, on the mod event bus, the attribute sets for both slime entity types, each built by
 * its entity class's setAttributes. It also registers a spawn placement rule for the metal slime
 * only, so the plain slime gets attributes but no placement here.
 */
package net.elmeno.erdricksgear.events;

import net.elmeno.erdricksgear.entity.ModEntities;
import net.elmeno.erdricksgear.entity.custom.MetalSlimeEntity;
import net.elmeno.erdricksgear.entity.custom.SlimeEntity;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "erdricksgear", bus = Mod.EventBusSubscriber.Bus.MOD)
public class EntityEvents {
    @SubscribeEvent
    public static void entityAttributeEvent(EntityAttributeCreationEvent event) {
    event.put(ModEntities.METAL_SLIME.get(), MetalSlimeEntity.setAttributes());
    event.put(ModEntities.SLIME.get(), SlimeEntity.setAttributes());
}
    @SubscribeEvent
    public static void entitySpawnRestriction(SpawnPlacementRegisterEvent event) {
        // The metal slime spawns on the ground, measured against the
        // motion-blocking-without-leaves heightmap and checked by Animal::m_218104_. REPLACE
        // overrides any placement already registered for this type.
        event.register(ModEntities.METAL_SLIME.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Animal::m_218104_,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

}
