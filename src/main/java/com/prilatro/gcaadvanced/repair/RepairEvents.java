/*
 * Client-only tick listener that paces cleaning requests to the server from a static counter while
 * a CleaningGui is the open screen.
 */
package com.prilatro.gcaadvanced.repair;

import com.prilatro.gcaadvanced.network.Network;
import com.prilatro.gcaadvanced.network.packets.C2SCleaningPacket;
import com.prilatro.gcaadvanced.repair.client.CleaningGui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class RepairEvents {

    /**
     * Counts only ticks spent with the cleaning screen open and isn't reset when the screen
     * closes, so a reopened screen resumes the count.
     */
    private static int tick = 0;

    // While the cleaning screen is open and cleaning is active, every 20 ticks play a sound and ask the server to apply cleaning.
    @SubscribeEvent
    public static void cleaningGuiRag(TickEvent.ClientTickEvent event) {
        // Client ticks fire in both START and END phases, and checking END makes the work run once
        // per tick.
        if (event.side.isClient() && event.phase == TickEvent.Phase.END){
            LocalPlayer player = Minecraft.m_91087_().f_91074_;
            if (Minecraft.m_91087_().f_91080_ instanceof CleaningGui gui){
                // From 0 the counter climbs to 20 over twenty ticks and resets on the next one, so
                // requests go out on every 21st tick.
                if (!(tick == 20)){
                    tick ++;

                } else {
                    tick = 0;
                    // If cleaning is off at the reset, the cycle passes with no sound or packet.
                    if (gui.cleaning){
                        player.m_216990_(SoundEvents.f_144059_);
                        Network.sendToServer(new C2SCleaningPacket(20));
                    }
                }
            }
        }
    }

}
