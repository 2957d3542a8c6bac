// Stand-in for Forge (not the real library): which way a message goes.
package net.minecraftforge.network;

public enum NetworkDirection { PLAY_TO_CLIENT }
