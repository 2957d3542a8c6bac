/*
 * Declares the mod's entity types through a Forge deferred register under the erdricksgear
 * namespace, with METAL_SLIME in the CREATURE category and SLIME in MONSTER. The lambdas run only
 * when the registry event fires, so register must be called with the mod event bus before the
 * RegistryObjects can be resolved.
 */
package net.elmeno.erdricksgear.entity;

import net.elmeno.erdricksgear.entity.custom.MetalSlimeEntity;
import net.elmeno.erdricksgear.entity.custom.SlimeEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "erdricksgear");

    public static final RegistryObject<EntityType<MetalSlimeEntity>> METAL_SLIME =
            ENTITY_TYPES.register("metal_slime",
                    () -> EntityType.Builder.m_20704_(MetalSlimeEntity::new, MobCategory.CREATURE)
                            .m_20712_(new ResourceLocation("erdricksgear", "metal_slime").toString()));

    public static final RegistryObject<EntityType<SlimeEntity>> SLIME =
            ENTITY_TYPES.register("slime",
                    () -> EntityType.Builder.m_20704_(SlimeEntity::new, MobCategory.MONSTER)
                            .m_20712_(new ResourceLocation("erdricksgear", "slime").toString()));


    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
