/*
 * Mixin that overwrites SprintingHandler.shouldEnterSprinting and works on the handler's own
 * cooldown and sprint flag through @Shadow fields.
 */
package com.prilatro.gcaadvanced.mixin;

import net.minecraft.client.player.LocalPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

import sheridan.gcaa.Clients;
import sheridan.gcaa.client.SprintingHandler;

@Mixin(value = SprintingHandler.class, remap = false)
public class SprintingHandlerMixin {
    @Shadow public static final SprintingHandler INSTANCE = new SprintingHandler();
    @Shadow private float sprintingProgress;
    @Shadow private float lastSprintingProgress;
    @Shadow private float exitSpeed;
    @Shadow private boolean inSprinting;
    @Shadow private int sprintingCoolDown;

    // Aiming down sights or crouching keeps the player out of sprinting.
    @Overwrite
    private boolean shouldEnterSprinting(LocalPlayer player) {

        // This returns before any cooldown change when m_20142_ is false, so the aiming reset
        // happens only while that flag is set.
        if(!player.m_20142_()){
            return false;
        }
        if (Clients.MAIN_HAND_STATUS.ads){
            // Each check made while aiming clears inSprinting and resets the cooldown to 5.
            exitSprinting(5);
        }
        // Every condition must hold: cooldown zero, f_35935_ false, m_6047_ false, and not aiming.
        return sprintingCoolDown == 0 && !player.m_150110_().f_35935_&& !player.m_6047_() &&!Clients.MAIN_HAND_STATUS.ads;
    }
    public void exitSprinting(int coolDown) {
        inSprinting = false;
        sprintingCoolDown = coolDown;
    }
}
