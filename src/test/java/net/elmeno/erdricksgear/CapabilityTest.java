/*
 * Checks the ability capability's life cycle. Only players carry it, and a save and load keeps the
 * stand flag and range but not the cast counter. A respawn passed true copies the flag and range,
 * and one passed false starts from defaults.
 */
package net.elmeno.erdricksgear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.elmeno.erdricksgear.util.ErdrickAbilityCapability;
import net.elmeno.erdricksgear.util.ErdrickAbilityCapabilityProvider;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CapabilityTest {
    @BeforeAll
    static void load() { GameFixture.start(); }

    private static ErdrickAbilityCapability ability(Entity entity) {
        return entity.getCapability(ErdrickAbilityCapabilityProvider.ERDRICK_ABILITY_CAPABILITY).orElse(null);
    }

    @Test
    void j11_abilityIsSavedWithThePlayerAndCopiedOnDeathOnly() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        // A villager has no capability, so ability returns null through orElse(null).
        assertEquals(null, ability(EntityType.VILLAGER.create(level)));
        ErdrickAbilityCapability ability = ability(player);
        ability.setStandForZap(true);
        ability.setErdrickRange(35);
        ability.setCastTickCounter(12);

        ServerPlayer loaded = new ServerPlayer(level);
        loaded.load(player.save());
        assertTrue(ability(loaded).isStandForZap());
        assertEquals(35, ability(loaded).getErdrickRange());
        // The counter set to 12 reads back as 0 after save and load, while the flag and the range
        // of 35 survive.
        assertEquals(0, ability(loaded).getCastTickCounter());

        ServerPlayer respawned = player.respawn(true);
        assertTrue(ability(respawned).isStandForZap());
        assertEquals(35, ability(respawned).getErdrickRange());

        // Respawning the copy with false gives the defaults, false and 0, instead of copying
        // again.
        ServerPlayer returned = respawned.respawn(false);
        assertFalse(ability(returned).isStandForZap());
        assertEquals(0, ability(returned).getErdrickRange());
    }
}
