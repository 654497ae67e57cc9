/*
 * Client-side AKM tactical dust cover that draws itself and offers one slot, s_scope, for a
 * mounted attachment. Render poses the root from the parent and draws the whole root. It then
 * renders the s_scope child entry under a pose translated to the root, before popping and
 * resetting.
 */
package com.prilatro.gcaadvanced.attachments.models;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import sheridan.gcaa.client.model.ISlotProviderModel;
import sheridan.gcaa.client.model.attachments.IAttachmentModel;
import sheridan.gcaa.client.model.modelPart.ModelPart;
import sheridan.gcaa.client.render.AttachmentRenderEntry;
import sheridan.gcaa.client.render.GunRenderContext;
import sheridan.gcaa.lib.ArsenalLib;

@OnlyIn(Dist.CLIENT)
public class TacticalDustCoverModel implements IAttachmentModel, ISlotProviderModel {
    private final ModelPart root = ArsenalLib.loadBedRockGunModel(
            new ResourceLocation("gcaadvanced", "attachments/akm_tactical_dustcover.geo.json")
    ).bakeRoot().getChild("root");

    private final ModelPart slot_scope;
    private final ResourceLocation texture = new ResourceLocation("gcaadvanced", "attachments/akm_tactical_dustcover.png");

    public TacticalDustCoverModel(){
        root.getChild("dustcover").meshing();
        // Set in the constructor after meshing, so the slot part is looked up once and reused on
        // every render and translate call.
        slot_scope = root.getChild("s_scope");
    }

    @Override
    public void handleSlotTranslate(PoseStack poseStack, String modelSlotName) {
        if("s_scope".equals(modelSlotName)){
            // The slot sits inside the root, so the root's transform goes first and the slot's on
            // top of it; any other name leaves the pose stack untouched.
            root.translateAndRotate(poseStack);
            slot_scope.translateAndRotate(poseStack);
        }
    }

    @Override
    public boolean hasSlot(String modelSlotName) {
        // Only the exact string "s_scope" is a slot; a null name gives false because equals is
        // called on the literal.
        return "s_scope".equals(modelSlotName);
    }

    @Override
    public void render(GunRenderContext context, AttachmentRenderEntry attachmentRenderEntry, ModelPart parentPart){
        root.copyFrom(parentPart);
        VertexConsumer vertexConsumer = context.getBuffer(RenderType.m_110452_(this.texture));
        context.render(root, vertexConsumer);
        // pushPose returns the context, which lets translateTo and renderEntry chain. The root was
        // already drawn before this push, so only the slot entry gets the extra translation.
        context.pushPose().translateTo(root).renderEntry(attachmentRenderEntry.getChild("s_scope"), slot_scope);
        context.popPose();
        root.resetPose();
    }

    @Override
    public ModelPart getRoot() {
        return root;
    }
}
