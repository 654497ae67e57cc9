/*
 * Base armor model. It loads a model through ArsenalLib.loadBedRockGunModel, bakes it, and keeps
 * the child named "root". In third person, render first runs handleTranslate on a saved
 * "original_gun_view_pose_fp" PoseStack and stores it back. It then runs handleTranslate on the
 * context's own poseStack and calls renderModel. Subclasses supply postInit and renderModel, and
 * may override handleTranslate.
 */
package com.prilatro.gcaadvanced.armor.model;

import com.prilatro.gcaadvanced.armor.IArmorModel;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import sheridan.gcaa.client.model.modelPart.HierarchicalModel;
import sheridan.gcaa.client.model.modelPart.ModelPart;
import sheridan.gcaa.client.render.GunRenderContext;
import sheridan.gcaa.lib.ArsenalLib;

public abstract class ArmorModel extends HierarchicalModel<Entity> implements IArmorModel {
    public final ModelPart root;

    public ArmorModel(ResourceLocation loc) {
        root = ArsenalLib.loadBedRockGunModel(loc).bakeRoot().getChild("root");
        // postInit runs inside the base constructor, before a subclass's own field initializers,
        // so an override must not rely on subclass fields.
        postInit(root);
    }

    protected abstract void postInit(ModelPart root);

    @Override
    public ModelPart root() {
        return null;
    }

    @Override
    public void render(GunRenderContext gunRenderContext) {
        if (gunRenderContext.isThirdPerson()) {
            // The saved pose is used only if it is actually a PoseStack; any other value or a
            // missing entry skips this step.
            Object originGunViewPose = gunRenderContext.getLocalSaved("original_gun_view_pose_fp");
            if (originGunViewPose instanceof PoseStack viewPose) {
                handleTranslate(viewPose);
                gunRenderContext.saveInLocal("original_gun_view_pose_fp", viewPose);
            }
        }
        handleTranslate(gunRenderContext.poseStack);
        renderModel(gunRenderContext);
    }

    @Override
    public void handleTranslate(PoseStack poseStack) {

    }

    protected abstract void renderModel(GunRenderContext gunRenderContext);
}
