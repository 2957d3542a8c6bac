// Stand-in for Forge (not the real library): a capability, registered or not.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
    boolean registered;

    public boolean isRegistered() { return registered; }
}
