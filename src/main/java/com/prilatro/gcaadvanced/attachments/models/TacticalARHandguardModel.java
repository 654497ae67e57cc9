/*
 * Client-side tactical AR handguard that draws itself and also hosts other attachments in three
 * slots: s_scope, s_left and s_grip. Render copies the parent pose onto the root and pushes a pose
 * translated to it. It then draws the body with a cutout-mipmap render type and renders each
 * slot's child entry at its slot part, before popping the pose and resetting. Slot queries answer
 * from the root's children by name.
 */
package com.prilatro.gcaadvanced.attachments.models;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import sheridan.gcaa.client.model.ISlotProviderModel;
import sheridan.gcaa.client.model.attachments.IAttachmentModel;
import sheridan.gcaa.client.model.modelPart.ModelPart;
import sheridan.gcaa.client.render.AttachmentRenderEntry;
import sheridan.gcaa.client.render.GunRenderContext;
import sheridan.gcaa.client.render.RenderTypes;
import sheridan.gcaa.lib.ArsenalLib;

@OnlyIn(Dist.CLIENT)
public class TacticalARHandguardModel implements IAttachmentModel, ISlotProviderModel {
    private final ModelPart root = ArsenalLib.loadBedRockGunModel(
            new ResourceLocation("gcaadvanced", "attachments/tac_hg.geo.json")
    ).bakeRoot().getChild("root");

    private final ResourceLocation TEXTURE = new ResourceLocation("gcaadvanced", "attachments/tac_hg.png");

    /**
     * meshing() returns the part, so the body is prepared and stored in one step during field
     * initialisation.
     */
    private final ModelPart body = root.getChild("tac_hg").meshing();
    private final ModelPart s_handguard_grip = root.getChild("s_grip");
    private final ModelPart s_handguard_scope = root.getChild("s_scope");
    private final ModelPart s_handguard_left = root.getChild("s_left");

    @Override
    public void render(GunRenderContext context, AttachmentRenderEntry attachmentRenderEntry, ModelPart parentPart) {
        root.copyFrom(parentPart);
        // The slot parts are children of the root, so the pose must sit at the root before the
        // child entries render; popPose below pairs with this push.
        context.pushPose().translateTo(root);
        context.render(body, context.getBuffer(RenderTypes.getCutOutMipmap(TEXTURE)));
        context.renderEntry(attachmentRenderEntry.getChild("s_scope"), s_handguard_scope);
        context.renderEntry(attachmentRenderEntry.getChild("s_left"), s_handguard_left);
        context.renderEntry(attachmentRenderEntry.getChild("s_grip"), s_handguard_grip);
        context.popPose();
        root.resetPose();
    }

    public ModelPart getRoot() {
        return root;
    }


    @Override
    public void handleSlotTranslate(PoseStack poseStack, String s) {
        // Unknown names are ignored and leave the pose stack unchanged; for a known name, only
        // that child's transform is applied.
        if(root.hasChild(s)){
            root.getChild(s).translateAndRotate(poseStack);
        }
    }

    @Override
    public boolean hasSlot(String s) {
        // Any child of root counts, so "tac_hg" answers true as well as the three s_ slots.
        return root.hasChild(s);
    }
}
