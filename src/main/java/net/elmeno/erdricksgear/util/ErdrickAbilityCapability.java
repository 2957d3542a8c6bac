/*
 * Per-entity state for the sword ability: flags, tick counters, the current range and the zap
 * damage, held as plain fields with getters and setters. Only StandForZap and ErdrickRange are
 * persisted. saveNBTData writes them under the keys StandForZap and Range, loadNBTData reads those
 * same keys back, and copyZapFrom copies those same two fields from another instance. Every other
 * field starts at false or zero on each new instance.
 */
package net.elmeno.erdricksgear.util;

import net.minecraft.nbt.CompoundTag;

public class ErdrickAbilityCapability {
    private boolean StandForZap = false, ZapChargeSoundPlayed = false, ShouldSpawnErdrickParticles = false,
            enemyItemDetected = false, enemyAbilityDetected = false;

    /**
     * The ability code sets both values from config each time it runs. Between runs they therefore
     * hold whatever the last sword used set.
     */
    private double ZapDamageAmount, ErdrickRange;

    /**
     * abilityTickCounter counts server ticks of an active cast. The ability code resets it to 0
     * when the cast ends.
     */
    private int CastTickCounter, abilityTickCounter, heldTicks;

    public boolean isStandForZap() { return StandForZap; }

    public void setStandForZap(boolean value) { this.StandForZap = value; }

    public boolean isItemEnemyDetected() { return enemyItemDetected; }

    public void setItemEnemyDetected(boolean value) { this.enemyItemDetected = value; }

    public boolean isAbilityEnemyDetected() { return enemyAbilityDetected; }

    public void setAbilityEnemyDetected(boolean value) { this.enemyAbilityDetected = value; }

    public boolean isShouldSpawnErdrickParticles() { return ShouldSpawnErdrickParticles; }

    public void setShouldSpawnErdrickParticles(boolean value) { this.ShouldSpawnErdrickParticles = value; }

    public boolean isZapChargeSoundPlayed() { return ZapChargeSoundPlayed; }

    public void setZapChargeSoundPlayed(boolean value) { this.ZapChargeSoundPlayed = value; }

    public int getCastTickCounter() { return CastTickCounter; }

    public void setCastTickCounter(int castTickCounter) { this.CastTickCounter = castTickCounter; }

    public int getAbilityTickCounter() { return abilityTickCounter; }

    public void setAbilityTickCounter(int abilityTickCounter) { this.abilityTickCounter = abilityTickCounter; }

    public int getHeldTicks() { return heldTicks; }

    public void setHeldTicks(int heldTicks) { this.heldTicks = heldTicks; }

    public double getZapDamageAmount() { return ZapDamageAmount; }

    public void setZapDamageAmount(double zapDamageAmount) { this.ZapDamageAmount = zapDamageAmount; }

    public double getErdrickRange() { return ErdrickRange; }

    public void setErdrickRange(double ErdrickRange) { this.ErdrickRange = ErdrickRange; }

    /**
     * Copies only the range and the stand flag. Counters, damage and detection flags on this
     * instance stay as they were.
     */
    public void copyZapFrom(ErdrickAbilityCapability source){
        this.ErdrickRange = source.ErdrickRange;
        this.StandForZap = source.StandForZap;
    }

    public void saveNBTData(CompoundTag nbt){
        nbt.m_128379_("StandForZap", StandForZap);
        nbt.m_128347_("Range", ErdrickRange);
    }

    /**
     * Reads back the two keys that saveNBTData writes, under the same names. The other fields are
     * left untouched.
     */
    public void loadNBTData(CompoundTag nbt){
        StandForZap = nbt.m_128471_("StandForZap");
        ErdrickRange = nbt.m_128459_("Range");
    }
}
