/*
 * Mixin that overwrites the static RenderEvents.renderGunInfo handler with an empty body, so no
 * RenderGuiEvent.Post it receives draws gun information.
 */
package com.prilatro.gcaadvanced.mixin;

import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import sheridan.gcaa.client.events.RenderEvents;

@Mixin(value = RenderEvents.class, remap = false)
public class RemoveGunOverlayMixin {
    // Draws nothing, so the gun info overlay is hidden.
    @Overwrite
    @SubscribeEvent
    public static void renderGunInfo(RenderGuiEvent.Post event){


    }


}
