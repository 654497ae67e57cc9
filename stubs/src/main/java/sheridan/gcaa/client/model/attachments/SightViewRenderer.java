// Stand-in for GCAA's SightViewRenderer: a red-dot sight draws its body, and its reticle while it is the sight in use.
package sheridan.gcaa.client.model.attachments;

import net.minecraft.resources.ResourceLocation;

import sheridan.gcaa.client.model.modelPart.ModelPart;
import sheridan.gcaa.client.render.GunRenderContext;
import sheridan.gcaa.client.render.RenderTypes;

public class SightViewRenderer {
    public static void renderRedDot(boolean isEffectiveSight, GunRenderContext context, ResourceLocation texture,
            ResourceLocation crosshairTexture, ModelPart crosshair, ModelPart body) {
        context.render(body, context.getBuffer(RenderTypes.getCutOutMipmap(texture)));
        if (isEffectiveSight) {
            context.render(crosshair, context.getBuffer(RenderTypes.getCutOutMipmap(crosshairTexture)));
        }
    }
}
