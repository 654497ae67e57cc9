/*
 * Mixin that overwrites CrossHairRenderer.render with an empty body, so no call draws anything,
 * whatever gun, stack or head-shot flag it receives.
 */
package com.prilatro.gcaadvanced.mixin;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import sheridan.gcaa.client.render.gui.crosshair.CrossHairRenderer;
import sheridan.gcaa.items.gun.IGun;

/**
 * remap = false makes Mixin match the target and method names exactly as written.
 */
@Mixin(value = CrossHairRenderer.class, remap = false)
public class RemoveCrosshairMixin {

    // Draws nothing, so the crosshair is hidden.
    @Overwrite
    public void render(int singleQuadSize, IGun gun, GuiGraphics guiGraphics, Player player, ItemStack itemStack, float particleTick, boolean feedBack, boolean headShot) {
    }
}
