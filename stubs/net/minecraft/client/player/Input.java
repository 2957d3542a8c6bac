// Stand-in for Minecraft (not the real library): a client's movement input.
package net.minecraft.client.player;

public class Input {
    public boolean f_108573_;
}
