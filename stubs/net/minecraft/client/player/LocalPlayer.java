// Stand-in for Minecraft (not the real library): the client's own player; each input update posts MovementInputUpdateEvent.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.common.MinecraftForge;

public class LocalPlayer extends AbstractClientPlayer {
    public final Input input = new Input();
    public boolean f_108601_;

    public LocalPlayer(ClientLevel level) { super(level); }

    public void aiStep() { MinecraftForge.EVENT_BUS.post(new MovementInputUpdateEvent(this, input)); }
}
