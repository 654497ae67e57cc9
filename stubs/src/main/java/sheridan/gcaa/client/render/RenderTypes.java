// Stand-in for GCAA's RenderTypes.
package sheridan.gcaa.client.render;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class RenderTypes {
    public static RenderType getCutOutMipmap(ResourceLocation texture) {
        return new RenderType("cutout_mipmap", texture);
    }
}
