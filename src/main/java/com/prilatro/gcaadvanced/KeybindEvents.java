/*
 * Client-side unjam flow for a jammed Gun taken from m_21205_. A jam key press starts the gun
 * model's "unjam" animation. A per-tick counter then runs while the jam mapping's m_90857_ is true
 * or a count is already under way. When the counter reaches the gun's unjamtime, a C2SUnjamPacket
 * is sent to the server. The static counter is reset whenever the item is not a Gun or its
 * "Jammed" flag is false.
 */
package com.prilatro.gcaadvanced;

import com.prilatro.gcaadvanced.guns.DurabilityGun;
import com.prilatro.gcaadvanced.guns.DurabilityHandActionGun;
import com.prilatro.gcaadvanced.guns.DurabilityPumpActionGun;
import com.prilatro.gcaadvanced.guns.SemiAutoNoMagGun;
import com.prilatro.gcaadvanced.network.Network;
import com.prilatro.gcaadvanced.network.packets.C2SUnjamPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import sheridan.gcaa.client.animation.AnimationHandler;
import sheridan.gcaa.client.model.gun.GunModel;
import sheridan.gcaa.client.model.registry.GunModelRegister;
import sheridan.gcaa.items.gun.Gun;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class KeybindEvents {
    /**
     * Ticks counted toward the current gun's unjamtime. The field is static, so one count is
     * shared across all player tick events, but only the local player's events advance it.
     */
    public static int tick = 0;
    public static int animationlength = 0;

    @SubscribeEvent
    public static void keyPress(InputEvent.Key event){
        Player player =   Minecraft.m_91087_().f_91074_;
        if(KeybindRegister.INSTANCE.jam.m_90859_()){
            if(player.m_21205_().m_41720_() instanceof Gun gun){
                if(player.m_21205_().m_41783_().m_128471_("Jammed")){
                    GunModel model = (GunModel) GunModelRegister.getModel(gun);
                    // The cast throws ClassCastException if GunModelRegister returns something
                    // other than a GunModel. The animation does not unjam anything; the tick
                    // handler's packet does.
                    AnimationHandler.INSTANCE.startAnimation("unjam", model.get("unjam"), true, false);
                }
            }

        }
    }

    @SubscribeEvent
    public static void tick(TickEvent.PlayerTickEvent event){
        // Only the END phase and only the local client player pass, so the count moves once per
        // tick. Once tick is above zero, it keeps counting even after m_90857_ turns false.
        if(event.phase == TickEvent.Phase.END && event.player == Minecraft.m_91087_().f_91074_ && (KeybindRegister.INSTANCE.jam.m_90857_() || tick > 0)) {
            if(event.player.m_21205_().m_41720_() instanceof Gun gun) {
                if(event.player.m_21205_().m_41783_().m_128471_("Jammed")){
                    // All four gun types share this compare-then-increment pattern and differ only
                    // in the class that unjamtime is read from. A Gun of any other type leaves
                    // tick unchanged.
                    if(gun instanceof DurabilityGun durabilityGun){
                        // Example: with unjamtime 20, the first 20 qualifying ticks raise tick
                        // from 0 to 20. The packet goes out on the 21st, and tick returns to 0.
                        if (tick == durabilityGun.unjamtime) {
                            Network.sendToServer(new C2SUnjamPacket());
                            System.out.println("UnJam - " + event.player.m_7755_());
                            tick = 0;
                        } else {
                            tick++;
                        }
                    } else if(gun instanceof DurabilityHandActionGun handActionGun){
                        if (tick == handActionGun.unjamtime) {
                            Network.sendToServer(new C2SUnjamPacket());
                            System.out.println("UnJam - " + event.player.m_7755_());
                            tick = 0;
                        } else {
                            tick++;
                        }
                    } else if(gun instanceof DurabilityPumpActionGun pumpActionGun){
                        if(tick == pumpActionGun.unjamtime){
                            Network.sendToServer(new C2SUnjamPacket());
                            System.out.println("UnJam - " + event.player.m_7755_());
                            tick = 0;
                        } else {
                            tick++;
                        }

                    } else if(gun instanceof SemiAutoNoMagGun noMagGun){
                        if(tick == noMagGun.unjamtime){
                            Network.sendToServer(new C2SUnjamPacket());
                            System.out.println("UnJam - " + event.player.m_7755_());
                            tick = 0;
                        } else {
                            tick++;
                        }
                    }
                } else {
                    // A Gun with its "Jammed" flag false drops any partial count, so a later jam
                    // starts from zero.
                    tick = 0;
                }
            } else {
                // Switching to a non-Gun item also drops any partial count.
                tick = 0;
            }
        }
    }
}
