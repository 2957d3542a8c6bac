// Stand-in for Forge (not the real library): something saved to and loaded from NBT.
package net.minecraftforge.common.util;

public interface INBTSerializable<T> {
    T serializeNBT();

    void deserializeNBT(T nbt);
}
