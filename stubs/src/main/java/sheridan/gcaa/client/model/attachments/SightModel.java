// Stand-in for GCAA's SightModel: a sight placed at its parent part, which then renders itself.
package sheridan.gcaa.client.model.attachments;

import com.mojang.blaze3d.vertex.PoseStack;

import sheridan.gcaa.client.model.modelPart.ModelPart;
import sheridan.gcaa.client.render.AttachmentRenderEntry;
import sheridan.gcaa.client.render.GunRenderContext;

public abstract class SightModel implements IAttachmentModel {
    @Override
    public void render(GunRenderContext context, AttachmentRenderEntry attachmentRenderEntry, ModelPart parentPart) {
        getRoot().copyFrom(parentPart);
        renderModel(context, attachmentRenderEntry, parentPart);
        getRoot().resetPose();
    }

    public abstract void handleCrosshairTranslation(PoseStack poseStack);

    public abstract ModelPart getCrosshair();

    protected abstract void renderModel(GunRenderContext context, AttachmentRenderEntry attachmentRenderEntry, ModelPart parentPart);
}
