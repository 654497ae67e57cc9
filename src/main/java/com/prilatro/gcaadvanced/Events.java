/*
 * Two Forge event handlers. On each GunFireEvent, every Animal in a box around the shooter gets a
 * new PanicGoal. On each player tick, if the m_21205_ item is a Gun and fails the m_128441_ check
 * for "Durability", the tag gets 4000 under that key.
 */
package com.prilatro.gcaadvanced;

import com.prilatro.gcaadvanced.api.event.GunFireEvent;

import java.util.List;

import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import sheridan.gcaa.items.gun.Gun;

@Mod.EventBusSubscriber()
public class Events {

    @SubscribeEvent
    public static void mobScare(GunFireEvent event){
        Level level = event.getShooter().m_9236_();
        // The box is built from the shooter's m_20182_ with 12 on each of its three size
        // arguments.
        List<Animal> list = level.m_45976_(Animal.class, AABB.m_165882_(event.getShooter().m_20182_(), 12, 12, 12));
        for(int i=0; i<list.size(); i++){
            // Every shot adds another PanicGoal, with arguments 5, to each animal's f_21345_.
            list.get(i).f_21345_.m_25352_(5, new PanicGoal(list.get(i), 5));
        }
    }

    @SubscribeEvent
    public static void durabilityApply(TickEvent.PlayerTickEvent event){
        // This runs every player tick, so 4000 is written on the first tick the check fails; later
        // ticks skip it while the check holds.
        if(event.player.m_21205_().m_41720_() instanceof Gun && !event.player.m_21205_().m_41784_().m_128441_("Durability")){
            event.player.m_21205_().m_41784_().m_128405_("Durability", 4000);
        }
    }
}
