/*
 * Screen in which a rag image is dragged over a gun region, tracking whether the held gun stack is
 * in a cleanable state. Each drag stores the rounded cursor position and re-runs the init
 * override, which places a 32x32 rag widget at that point. A drag inside the CleaningGuiEvents
 * bounds sets cleaning when the stack's "Durability" is 3001 to 3799. The per-frame override moves
 * a particle point away from the cursor, and clears cleaning whenever m_7282_ returns false.
 */
package com.prilatro.gcaadvanced.repair.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.joml.Matrix4f;

public class CleaningGui extends Screen {

    /**
     * Top-left corner of the rag widget, copied from the last drag position and read when the init
     * override rebuilds the widget.
     */
    public int cleaningragX = 0;
    public int cleaningragY = 0;
    public int particleX = 0;
    public int particleY = 0;
    public int guiTick = 0;
    /**
     * Offsets added to the mouse position for the particle point, growing by one per frame call
     * and never reset here.
     */
    public int particleXincrease = 0;
    public int particleYincrease = 0;

    public ItemStack gunStack;

    public boolean cleaning = false;


    public ResourceLocation RAG = new ResourceLocation("gcaadvanced","textures/gui/rag_icon.png");

    public CleaningGui(ItemStack stack) {
        super(Component.m_237113_("Weapon Repair"));
        this.gunStack = stack;
        this.f_96541_ = Minecraft.m_91087_();
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    @Override
    public void m_88315_(GuiGraphics gui, int mousex, int mousey, float partialtick) {
        super.m_88315_(gui, mousex, mousey, partialtick);

        // The offset is applied before the increment, so after five calls the particle sits 4
        // pixels right and 4 below the cursor.
        particleX = mousex + particleXincrease;
        particleY = mousey + particleYincrease;


        particleXincrease++;
        particleYincrease++;

        if (this.m_7282_()) {

            if (mousex > CleaningGuiEvents.x1 && mousex < CleaningGuiEvents.x2 && mousey > CleaningGuiEvents.y1 && mousey < CleaningGuiEvents.y2) {
                if (gunStack.m_41784_().m_128451_("Durability") < 3800 && gunStack.m_41784_().m_128451_("Durability") > 3000) {


                }
            }

        } else {
            cleaning = false;
        }

    }

    @Override
    public boolean m_7979_(double pMouseX, double pMouseY, int pButton, double pDragX, double pDragY) {
        // Math.round yields a long, and toIntExact throws ArithmeticException if it falls outside
        // int range; 10.6 becomes 11.
        cleaningragX = Math.toIntExact(Math.round(pMouseX));
        cleaningragY = Math.toIntExact(Math.round(pMouseY));

        // Re-running the init override recreates the rag widget at the new drag point, so the rag
        // follows the cursor.
        this.m_7856_();
        // Dragging inside the gun area cleans it while its durability is within the cleanable range
        if (pMouseX > CleaningGuiEvents.x1 && pMouseX < CleaningGuiEvents.x2 && pMouseY > CleaningGuiEvents.y1 && pMouseY < CleaningGuiEvents.y2) {

            // Both bounds are exclusive: 3500 sets cleaning, while 3000 and 3800 leave it
            // unchanged, but the drag is still consumed.
            if (gunStack.m_41784_().m_128451_("Durability") < 3800 && gunStack.m_41784_().m_128451_("Durability") > 3000) {
                cleaning = true;
            }
            return true;
        } else {
            cleaning = false;
            // Outside the gun area the drag goes to the default Screen handling.
            return super.m_7979_(pMouseX, pMouseY, pButton, pDragX, pDragY);
        }
    }


    /**
     * Pushes a transform of translation to (width, height, 180), a -90 degree rotation, a Y flip
     * and a uniform scale. It copies that matrix into the model-view stack and renders with an
     * empty PoseStack.
     */
    public static PoseStack renderItem(int width, int height, GuiGraphics pGuiGraphics, float scale, ItemStack itemStack) {

        Minecraft minecraft = Minecraft.m_91087_();

        PoseStack poseStack = pGuiGraphics.m_280168_();
        poseStack.m_85836_();
        poseStack.m_252880_(width, height, 180.0F); //Translate
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0F));//Rotate
        poseStack.m_252931_(new Matrix4f().scaling(1.0F, -1.0F, 1.0F));
        poseStack.m_85841_(scale, scale, scale);
        PoseStack modelStack = RenderSystem.getModelViewStack();
        modelStack.m_85836_();
        modelStack.m_252931_(poseStack.m_85850_().m_252922_());
        RenderSystem.applyModelViewMatrix();
        MultiBufferSource.BufferSource buffer = minecraft.m_91269_().m_110104_();
        // The model seed combines a value read from f_91074_ with the GROUND ordinal.
        BakedModel model = minecraft.m_91291_().m_174264_(itemStack, minecraft.f_91074_.m_9236_(), minecraft.f_91074_, minecraft.f_91074_.m_19879_() + ItemDisplayContext.GROUND.ordinal());
        minecraft.m_91291_().m_115143_(itemStack, ItemDisplayContext.GROUND, false, new PoseStack(), buffer, 15728880, OverlayTexture.f_118083_, model);
        // Draws the buffered geometry while the pushed model-view matrix is still applied.
        buffer.m_109911_();
        modelStack.m_85849_();
        poseStack.m_85849_();

        // Reapplies the model-view matrix after the pop so later drawing no longer uses the item
        // transform.
        RenderSystem.applyModelViewMatrix();
        return poseStack;
    }


    @Override
    public void m_7379_() {
        super.m_7379_();
    }

    @Override
    protected void m_7856_() {
        this.m_169413_();
        ImageWidget ragWidget = new ImageWidget(cleaningragX, cleaningragY, 32, 32, RAG);
        m_142416_(ragWidget);
        super.m_7856_();

    }
    public void guiParticle(GuiGraphics gui, int x, int y){
        gui.m_280137_(Minecraft.m_91087_().f_91062_, "+ 10",x,y,-1);

    }


}
