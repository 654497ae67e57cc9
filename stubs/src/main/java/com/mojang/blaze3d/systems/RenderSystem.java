// Stand-in for Mojang's RenderSystem: the model-view stack; applying it draws nothing.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.vertex.PoseStack;

public class RenderSystem {
    private static final PoseStack MODEL_VIEW_STACK = new PoseStack();

    public static PoseStack getModelViewStack() {
        return MODEL_VIEW_STACK;
    }

    /**
     * Empty here; Minecraft's uploads the matrix.
     */
    public static void applyModelViewMatrix() {
    }
}
