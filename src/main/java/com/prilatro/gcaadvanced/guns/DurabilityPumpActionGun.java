/*
 * A pump-action shotgun whose stacks carry a "Durability" count and a "Jammed" flag. shoot refuses
 * to fire a stack whose durability has run out, fires one shot (eight pellets when the stack's
 * "shotgun" flag is set), posts a GunFireEvent, then either jams the gun or lowers durability by
 * one. A stack with no durability entry gets 4000 on its first shot. clientShoot blocks firing
 * while jammed. Reload permission, reloading and reload-task sizing all scan inventory slots 0 to
 * 35 for SHOTGUN12 items.
 */
package com.prilatro.gcaadvanced.guns;

import com.prilatro.gcaadvanced.api.event.GunFireEvent;
import com.prilatro.gcaadvanced.registry.ItemRegistry;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.LogicalSide;

import org.jetbrains.annotations.Nullable;

import sheridan.gcaa.capability.PlayerStatusProvider;
import sheridan.gcaa.client.IReloadTask;
import sheridan.gcaa.client.SingleReloadTask;
import sheridan.gcaa.items.gun.GunProperties;
import sheridan.gcaa.items.gun.IGunFireMode;
import sheridan.gcaa.items.gun.PumpActionShotgun;
import sheridan.gcaa.items.gun.calibers.Caliber;
import sheridan.gcaa.items.gun.propertyExtensions.HandActionExtension;
import sheridan.gcaa.items.gun.propertyExtensions.SingleReloadExtension;

public class DurabilityPumpActionGun extends PumpActionShotgun {
    /**
     * Divisor in the jam roll in shoot: a larger reliability shrinks the roll range and so makes
     * jams more likely.
     */
    private int reliability;


    public int unjamtime;
    public DurabilityPumpActionGun(GunProperties gunProperties, HandActionExtension handActionExtension, SingleReloadExtension singleReloadExtension, int unjamtime, int reliability) {
        super(gunProperties, handActionExtension, singleReloadExtension);
        this.reliability = reliability;
        this.unjamtime = unjamtime;
    }





    public void shoot(ItemStack stack, Player player, IGunFireMode fireMode,  float spread) {
        // A broken stack has a durability entry below 1. It is given a count of 0, a sound plays
        // and the method returns before any bullet is fired. A stack with no entry passes this
        // check.
        if (stack.m_41784_().m_128441_("Durability") && stack.m_41784_().m_128451_("Durability")< 1){
            stack.m_41764_(0);
            player.m_216990_(SoundEvents.f_12018_);
            return;
        }

        int ammoLeft = getAmmoLeft(stack);
        if (ammoLeft > 0) {
            Caliber caliber = getGunProperties().caliber;
            // Bullets and the fire sound are produced only when the level flag f_46443_ is false,
            // but the ammo decrement below runs either way.
            if (!player.m_9236_().f_46443_) {
                if (stack.m_41784_().m_128471_("shotgun")) {
                    // Each of the eight pellets uses a fresh 12-gauge Caliber and four times the
                    // given spread, so a spread of 0.5 becomes 2.0 per pellet.
                    for(int i = 0; i < 8; ++i) {
                        Caliber shotgun = new Caliber(Caliber.CALIBER_12_GAUGE, 5.0F, 3.0F, 4.0F, 4.0F);
                        shotgun.fireBullet(null, null, this, player, stack, spread * 4.0F);
                    }

                    this.handleFireSoundServer(stack, player);
                } else {
                    caliber.fireBullet(null, null, this, player, stack, spread );
                    this.handleFireSoundServer(stack, player);
                }
            }
            // One round is used per trigger pull, even when eight pellets were fired.
            this.setAmmoLeft(stack, ammoLeft - 1);
        }

        // The event is posted even when the gun was empty and nothing was fired.
        GunFireEvent gunFireEvent = new GunFireEvent(player, stack, LogicalSide.SERVER, getGun());
        MinecraftForge.EVENT_BUS.post(gunFireEvent);



        if (stack.m_41784_().m_128441_("Durability")) {
            // While the gun is jammed, no jam roll happens and no durability is lost.
            if (!stack.m_41784_().m_128471_("Jammed")) {
                // The jam roll picks a number from 1 to (durability / reliability) * 2, using
                // integer division. With 4000 durability and a reliability of 50, that is 1 to
                // 160, so jams are rare while durability is high and become likelier as it falls.
                if(Mth.m_216271_(RandomSource.m_216327_(), 1, (Math.round(stack.m_41784_().m_128451_("Durability")/reliability)*2)) == 1 || stack.m_41784_().m_128451_("Durability") <=0){
                    // A jamming shot shows "Jam!" in red italics, sets Jammed, and does not lower
                    // durability.
                    player.m_5661_(MutableComponent.m_237204_(Component.m_237113_("Jam!").m_214077_()).m_130940_(ChatFormatting.RED).m_130940_(ChatFormatting.ITALIC), true);
                    stack.m_41784_().m_128379_("Jammed", true);
                }else {
                    stack.m_41784_().m_128405_("Durability", stack.m_41784_().m_128451_("Durability")-1);
                }

            }
        } else {
            // The first shot of a fresh stack only sets the starting durability. That shot does
            // not use up durability and cannot jam.
            stack.m_41784_().m_128405_("Durability",4000);
        }
    }
    @Override
    public void clientShoot(ItemStack stack, Player player, IGunFireMode fireMode) {
        // A jammed gun plays a sound and skips the parent's client firing entirely.
        if(!stack.m_41784_().m_128471_("Jammed")) {
            super.clientShoot(stack, player, fireMode);
        }else {
            player.m_216990_(SoundEvents.f_11710_);
        }
    }
    public boolean clientReload(ItemStack stack, Player player) {
        boolean allow = false;

        // Reloading is allowed if any of the 36 scanned slots holds SHOTGUN12 items.
        for(int i = 0; i < 36; ++i) {
            if (player.m_141942_(i).m_142196_().m_150930_(ItemRegistry.SHOTGUN12.get())) {
                allow = true;
            }
        }

        // A full magazine cancels the reload even when shells are carried, and the same "No Ammo
        // Found!" message is shown in that case.
        if (this.getAmmoLeft(stack) == this.getMagSize(stack)) {
            allow = false;
        }

        if (allow) {
            PlayerStatusProvider.setReloading(player, true);
        } else {
            player.m_5661_(Component.m_237113_("No Ammo Found!"), true);
        }

        return allow;
    }

    public void reload(ItemStack stack, Player player) {
        // singleReloadNum is only tested for being above zero. Each call loads exactly one round,
        // taken from the first slot holding SHOTGUN12.
        int num = singleReloadExtension.singleReloadNum;
        if (num > 0) {

            for(int i = 0; i < 36; ++i) {
                if (player.m_141942_(i).m_142196_().m_150930_(ItemRegistry.SHOTGUN12.get())) {
                    this.setAmmoLeft(stack, this.getAmmoLeft(stack) + 1);
                    player.m_141942_(i).m_142196_().m_41764_(player.m_141942_(i).m_142196_().m_41613_() - 1);
                    break;
                }
            }
        }

    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag flagIn) {
        assert stack.m_41784_() != null;

        // The durability line is added before the parent's tooltip lines.
        tooltip.add(MutableComponent.m_237204_(Component.m_237113_("Durability : " + stack.m_41784_().m_128451_("Durability")).m_214077_()).m_130940_(ChatFormatting.ITALIC).m_130940_(ChatFormatting.GRAY));
        super.m_7373_(stack, levelIn, tooltip, flagIn);
    }

    public IReloadTask getReloadingTask(ItemStack stack, Player player) {
        // The number of rounds the task loads is the smaller of the empty magazine space and the
        // shells carried. For example, with 5 of 8 loaded and 2 shells carried, the task loads 2.
        return new SingleReloadTask(stack, this, this.singleReloadExtension.enterDelay, this.singleReloadExtension.singleReloadLength, this.singleReloadExtension.exitDelay, Math.min(this.getMagSize(stack) - this.getAmmoLeft(stack), this.getAmmunitionCount(player, stack)), this.singleReloadExtension.triggerReloadDelay);
    }

    /**
     * Adds up the stack sizes of every SHOTGUN12 stack in slots 0 to 35, so shells split across
     * several stacks are all counted.
     */
    public int getAmmunitionCount(Player player, ItemStack stack) {
        int ammo = 0;
        for(int i = 0; i < 36; ++i) {
            if (player.m_141942_(i).m_142196_().m_150930_(ItemRegistry.SHOTGUN12.get())) {
                ammo += player.m_141942_(i).m_142196_().m_41613_();
            }
        }
        return ammo;
    }
}
