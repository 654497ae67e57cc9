// Stand-in for Minecraft's MultiBufferSource: buffers by render type; they draw nothing.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    // getBuffer
    VertexConsumer m_6299_(RenderType renderType);

    class BufferSource implements MultiBufferSource {
        @Override
        public VertexConsumer m_6299_(RenderType renderType) {
            return new VertexConsumer() {
            };
        }

        // endBatch
        public void m_109911_() {
        }
    }
}
