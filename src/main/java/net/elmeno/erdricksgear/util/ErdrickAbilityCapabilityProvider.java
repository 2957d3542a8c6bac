/*
 * Attaches one lazily created ErdrickAbilityCapability to its holder and exposes it through
 * Forge's capability lookup. The LazyOptional and both NBT methods go through
 * createErdrickAbilityCapability. That method builds the instance on first use and returns the
 * same one after that. As a result, lookups, saving and loading all act on one shared object per
 * provider.
 */
package net.elmeno.erdricksgear.util;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;

public class ErdrickAbilityCapabilityProvider implements ICapabilityProvider, INBTSerializable<CompoundTag> {
    /**
     * Resolved by type from the capability token. getCapability compares against this instance by
     * reference.
     */
    public static Capability<ErdrickAbilityCapability> ERDRICK_ABILITY_CAPABILITY = CapabilityManager.get(new CapabilityToken<ErdrickAbilityCapability>() { });
    private ErdrickAbilityCapability abilityCapability = null;
    private final LazyOptional<ErdrickAbilityCapability> optional = LazyOptional.of(this::createErdrickAbilityCapability);

    private ErdrickAbilityCapability createErdrickAbilityCapability(){
        if(abilityCapability == null){
            abilityCapability = new ErdrickAbilityCapability();
        }
        return abilityCapability;
    }

    @Override
    public <T> @NotNull LazyOptional<T> getCapability(@NotNull Capability<T> capability, Direction facing){
        // Every other capability gets an empty optional, so callers must handle absence. The
        // direction argument is ignored.
        if(capability == ERDRICK_ABILITY_CAPABILITY){
            return optional.cast();
        }
        return LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT(){
        CompoundTag nbt = new CompoundTag();
        createErdrickAbilityCapability().saveNBTData(nbt);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt){
        createErdrickAbilityCapability().loadNBTData(nbt);
    }
}
