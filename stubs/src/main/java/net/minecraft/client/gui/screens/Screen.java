// Stand-in for Minecraft's Screen: a title, a size, its widgets and the drag state.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    // title
    protected final Component f_96539_;
    // minecraft
    protected Minecraft f_96541_;
    // width, height
    public int f_96543_;
    public int f_96544_;
    private final List<Renderable> renderables = new ArrayList<>();
    private boolean isDragging;

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    // init(minecraft, width, height)
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96543_ = width;
        this.f_96544_ = height;
        m_169413_();
        m_7856_();
    }

    // init
    protected void m_7856_() {
    }

    // render: the widgets
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        for (Renderable renderable : renderables) {
            renderable.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        }
    }

    // addRenderableWidget
    protected <T extends Renderable> T m_142416_(T widget) {
        renderables.add(widget);
        return widget;
    }

    // clearWidgets
    protected void m_169413_() {
        renderables.clear();
    }

    // the widgets, for a run to read back
    public List<Renderable> renderables() {
        return renderables;
    }

    // isDragging
    public boolean m_7282_() {
        return isDragging;
    }

    // setDragging
    public void m_7897_(boolean dragging) {
        this.isDragging = dragging;
    }

    // mouseDragged
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return false;
    }

    // mouseReleased: the drag ends
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        m_7897_(false);
        return false;
    }

    // isPauseScreen
    public boolean m_7043_() {
        return true;
    }

    // onClose
    public void m_7379_() {
        f_96541_.m_91152_(null);
    }
}
