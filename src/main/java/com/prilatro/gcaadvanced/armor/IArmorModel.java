/*
 * Contract for armor models: render draws from a GunRenderContext, and handleTranslate adjusts a
 * given PoseStack.
 */
package com.prilatro.gcaadvanced.armor;

import com.mojang.blaze3d.vertex.PoseStack;

import sheridan.gcaa.client.render.GunRenderContext;

public interface IArmorModel {
    void render(GunRenderContext context);
    void handleTranslate(PoseStack poseStack);
}
