/*
 * Forge event carrying a shot's shooter, gun stack, logical side and Gun item, all fixed at
 * construction and exposed only through getters. Events.mobScare reads only the shooter.
 */
package com.prilatro.gcaadvanced.api.event;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.LogicalSide;

import sheridan.gcaa.items.gun.Gun;

public class GunFireEvent extends Event {
    private final LivingEntity shooter;
    private final ItemStack gunItemStack;
    private final LogicalSide logicalSide;
    private final Gun gun;

    public GunFireEvent(LivingEntity shooter, ItemStack gunItemStack, LogicalSide logicalSide, Gun gun){
        this.shooter = shooter;
        this.gunItemStack = gunItemStack;
        this.logicalSide = logicalSide;
        this.gun = gun;
    }

    /**
     * Always returns true, so a listener may cancel any fire event.
     */
    public boolean isCancelable() {
        return true;
    }

    public LivingEntity getShooter() {
        return shooter;
    }

    public ItemStack getGunItemStack() {
        return gunItemStack;
    }

    public LogicalSide getLogicalSide() {
        return logicalSide;
    }

    public Gun getGun() {
        return gun;
    }
}
