// Stand-in for Minecraft's GuiGraphics: its size, its pose stack, and a record of what was drawn.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    private final int width;
    private final int height;
    private final PoseStack pose = new PoseStack();
    private final List<String> drawn = new ArrayList<>();

    public GuiGraphics(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // guiWidth
    public int m_280182_() {
        return width;
    }

    // guiHeight
    public int m_280206_() {
        return height;
    }

    // pose
    public PoseStack m_280168_() {
        return pose;
    }

    // drawCenteredString
    public void m_280137_(Font font, String text, int x, int y, int color) {
        drawn.add("text " + text + " at " + x + "," + y);
    }

    // blit
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        drawn.add("blit " + texture + " at " + x + "," + y);
    }

    // what was drawn, for a run to read back
    public List<String> drawn() {
        return drawn;
    }
}
