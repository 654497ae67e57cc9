/*
 * Client-side OKP-7 red-dot sight model. The base SightModel drives rendering and calls
 * renderModel, which hands the body, crosshair, texture and reticle to the shared red-dot
 * renderer. The crosshair part's transform, stacked under the okp7 part, sets where the reticle
 * sits.
 */
package com.prilatro.gcaadvanced.attachments.models;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import sheridan.gcaa.client.model.attachments.SightModel;
import sheridan.gcaa.client.model.attachments.SightViewRenderer;
import sheridan.gcaa.client.model.modelPart.ModelPart;
import sheridan.gcaa.client.render.AttachmentRenderEntry;
import sheridan.gcaa.client.render.GunRenderContext;
import sheridan.gcaa.lib.ArsenalLib;

@OnlyIn(Dist.CLIENT)
public class OKP7Model extends SightModel {
    private final ModelPart root = ArsenalLib.loadBedRockGunModel(
            new ResourceLocation("gcaadvanced", "attachments/okp7.geo.json")
    ).bakeRoot().getChild("root");

    private final ResourceLocation texture = new ResourceLocation("gcaadvanced", "attachments/okp7.png");
    private final ResourceLocation reticle = new ResourceLocation("gcaadvanced", "textures/sights/okp7_reticle.png");

    /**
     * Fields initialise in declaration order, so root is loaded before these lookups run; model,
     * crosshair and body all hang off the "okp7" child.
     */
    private final ModelPart model = root.getChild("okp7");
    private final ModelPart crosshair = model.getChild("crosshair_rifle");
    private final ModelPart body = model.getChild("body");

    @Override
    public void handleCrosshairTranslation(PoseStack poseStack) {
        model.translateAndRotate(poseStack);
        crosshair.translateAndRotate(poseStack);
    }

    @Override
    public ModelPart getCrosshair() {
        return this.crosshair;
    }

    @Override
    protected void renderModel(GunRenderContext context, AttachmentRenderEntry attachmentRenderEntry, ModelPart parentPart) {
        // The isEffectiveSight result is passed straight through, so the renderer can treat this
        // sight differently when it is the effective one for this entry.
        SightViewRenderer.renderRedDot(context.isEffectiveSight(attachmentRenderEntry), context, texture, reticle, crosshair, body);
    }

    /**
     * Returns the okp7 child, not the loaded root, so callers get the part that holds the
     * crosshair and body.
     */
    @Override
    public ModelPart getRoot() {
        return model;
    }
}
