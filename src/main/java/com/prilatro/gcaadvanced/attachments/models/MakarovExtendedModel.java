/*
 * Client-side model for an extended Makarov magazine, drawn with the Makarov gun texture. It loads
 * its geometry once, prepares the "mag" child in the constructor, and renders by copying the
 * parent pose, drawing and resetting.
 */
package com.prilatro.gcaadvanced.attachments.models;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import sheridan.gcaa.client.model.attachments.IAttachmentModel;
import sheridan.gcaa.client.model.modelPart.ModelPart;
import sheridan.gcaa.client.render.AttachmentRenderEntry;
import sheridan.gcaa.client.render.GunRenderContext;
import sheridan.gcaa.lib.ArsenalLib;

@OnlyIn(Dist.CLIENT)
public class MakarovExtendedModel implements IAttachmentModel {
    private final ModelPart root = ArsenalLib.loadBedRockGunModel(
            new ResourceLocation("gcaadvanced", "attachments/makarov_extended.geo.json")
    ).bakeRoot().getChild("root");

    private final ResourceLocation texture = new ResourceLocation("gcaadvanced", "guns/makarov/makarov.png");

    public MakarovExtendedModel(){
        root.getChild("mag").meshing();
    }

    @Override
    public void render(GunRenderContext context, AttachmentRenderEntry attachmentRenderEntry, ModelPart parentPart) {
        root.copyFrom(parentPart);
        // Fetches the buffer inline instead of through a local; the effect matches the two-step
        // form in the other models.
        context.render(root, context.getBuffer(RenderType.m_110452_(this.texture)));
        root.resetPose();
    }

    @Override
    public ModelPart getRoot() {
        return root;
    }
}
