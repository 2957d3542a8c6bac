// Stand-in for Forge (not the real library): the context a packet is handled in.
package net.minecraftforge.event.network;

public class CustomPayloadEvent {
    public record Context(boolean isServerSide) { }
}
