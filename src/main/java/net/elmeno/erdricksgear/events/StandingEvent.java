/*
 * On each client movement input update, reads the standForAbility flag from the local player's
 * persistent data. While the flag is true, it clears one field on the event's input and one on the
 * player. This repeats every update, so movement resumes only once the flag is cleared.
 */
package net.elmeno.erdricksgear.events;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "erdricksgear", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class StandingEvent {

        @SubscribeEvent
        public static void onMovementInputUpdate(MovementInputUpdateEvent event) {
            // The player comes from the client instance, not from the event, and is looked up
            // fresh on each update.
            LocalPlayer player = Minecraft.m_91087_().f_91074_;
            if(player.getPersistentData().m_128471_("standForAbility")) {
                //while the 'standForAbility' flag is set in the player's persistent data, movement input is suppressed
                event.getInput().f_108573_ = false;
                player.f_108601_ = false;
            }
        }
    }
