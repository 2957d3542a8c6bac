/*
 * Declares the mod's sound events through a Forge deferred register in the erdricksgear namespace.
 * Each static field comes from registerSoundEvent, which queues a supplier that builds a
 * SoundEvent for the id of the same name. The entries only come into existence after register
 * attaches the deferred register to an event bus and registration runs, so the RegistryObject
 * fields cannot be resolved before then.
 */
package net.elmeno.erdricksgear.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "erdricksgear");

    public static final RegistryObject<SoundEvent> EXPLOSION = registerSoundEvent("explosion");
    public static final RegistryObject<SoundEvent> ERDRICK_CAST = registerSoundEvent("erdrick_cast");
    public static final RegistryObject<SoundEvent> SLIME_HURT = registerSoundEvent("slime_hurt");
    public static final RegistryObject<SoundEvent> SLIME_IDLE1 = registerSoundEvent("slime_idle1");
    public static final RegistryObject<SoundEvent> SLIME_IDLE2 = registerSoundEvent("slime_idle2");
    public static final RegistryObject<SoundEvent> SLIME_DEATH = registerSoundEvent("slime_death");

    /**
     * The same name serves as both the registry path and the sound's resource location path, so
     * the two always match. Passing a duplicate name here would register the same path twice.
     */
    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        ResourceLocation id = new ResourceLocation("erdricksgear", name);
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(id));
    }

    /**
     * Must be called with the mod event bus during setup; without it none of the sound entries
     * above are registered.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
