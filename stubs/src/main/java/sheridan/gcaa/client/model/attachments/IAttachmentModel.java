// Stand-in for GCAA's IAttachmentModel.
package sheridan.gcaa.client.model.attachments;

import sheridan.gcaa.client.model.modelPart.ModelPart;
import sheridan.gcaa.client.render.AttachmentRenderEntry;
import sheridan.gcaa.client.render.GunRenderContext;

public interface IAttachmentModel {
    void render(GunRenderContext context, AttachmentRenderEntry attachmentRenderEntry, ModelPart parentPart);

    ModelPart getRoot();
}
