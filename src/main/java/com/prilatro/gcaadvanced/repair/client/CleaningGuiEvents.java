/*
 * Runs on each client GUI render pass, and acts only while the open screen is a CleaningGui. It
 * draws that screen's gun stack at the centre of the GUI and draws the particle while the screen
 * reports cleaning. It also stores in the static fields a box 240 wide and 100 high around the
 * centre, for other code to read.
 */
package com.prilatro.gcaadvanced.repair.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class CleaningGuiEvents {
    // The gun area that the rag cleans, set each frame around the screen centre
    public static int x1 = 0;
    /**
     * The fields start at 0 and are written only here, so they keep their last values once the
     * cleaning screen closes.
     */
    public static int x2 = 0;
    public static int y1 = 0;
    public static int y2 = 0;

    @SubscribeEvent
    public static void renderGun(RenderGuiEvent.Pre event) {
        if (Minecraft.m_91087_().f_91080_ instanceof CleaningGui gui) {
            GuiGraphics guiGraphics = event.getGuiGraphics();
            int centerX = guiGraphics.m_280182_() / 2;
            int centerY = guiGraphics.m_280206_() / 2;
            // Example: a 427 by 240 GUI gives a centre of 213,120, so the box runs from x 93 to
            // 333 and from y 70 to 170.
            x1 = centerX - 120;
            x2 = centerX + 120;
            y1 = centerY - 50;
            y2 = centerY + 50;
            CleaningGui.renderItem(centerX, centerY, guiGraphics, 100.0F, gui.gunStack);
            // The particle position comes from the screen's own fields; this handler only decides
            // whether to draw it.
            if (gui.cleaning) {
                gui.guiParticle(guiGraphics, gui.particleX, gui.particleY);
            }
        }
    }
}
