// Stand-in for Minecraft (not the real library): the one client, with its level and player.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientLevel f_91073_ = new ClientLevel();
    public LocalPlayer f_91074_;

    public static Minecraft m_91087_() { return INSTANCE; }
}
