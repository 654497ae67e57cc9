// Stand-in for Minecraft's ImageWidget: draws a texture at its place.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class ImageWidget implements Renderable {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final ResourceLocation imageLocation;

    public ImageWidget(int x, int y, int width, int height, ResourceLocation imageLocation) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.imageLocation = imageLocation;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Draws on every call, whereas Minecraft's widget skips rendering when it is not visible.
        guiGraphics.m_280163_(imageLocation, x, y, 0.0F, 0.0F, width, height, width, height);
    }
}
