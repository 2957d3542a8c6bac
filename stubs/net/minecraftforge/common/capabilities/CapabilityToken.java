// Stand-in for Forge (not the real library): names a capability by its type argument.
package net.minecraftforge.common.capabilities;

public abstract class CapabilityToken<T> { }
