/*
 * Draws a gun model on the client from three mesh parts under one texture, plus the arms,
 * attachments and a muzzle flash. In first person only, animationGlobal layers recoil, unjam,
 * reload, inspect and hand-action animations and then mixes the camera; afterRender returns the
 * posed parts to rest for the next frame.
 */
package com.prilatro.gcaadvanced.guns.models;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import sheridan.gcaa.client.animation.AnimationHandler;
import sheridan.gcaa.client.animation.CameraAnimationHandler;
import sheridan.gcaa.client.animation.frameAnimation.AnimationDefinition;
import sheridan.gcaa.client.model.gun.GunModel;
import sheridan.gcaa.client.model.modelPart.ModelPart;
import sheridan.gcaa.client.render.GunRenderContext;
import sheridan.gcaa.lib.ArsenalLib;

@OnlyIn(Dist.CLIENT)
public class P14Model extends GunModel{
    private ResourceLocation TEXTURE = new ResourceLocation("gcaadvanced","guns/p14/p14.png");

    private  ModelPart p14;
    private  ModelPart clip;
    private  ModelPart  bolt;
    private final AnimationDefinition recoil;
    private final AnimationDefinition unjam;
    /**
     * Filled after super(...) returns and before the constructor body runs, so the recoil and
     * unjam lookups find it ready; a missing name gives null.
     */
    Map<String, AnimationDefinition> animations = ArsenalLib.loadBedRockAnimationWithSound(
            new ResourceLocation("gcaadvanced", "guns/p14/p14.animation.json"));
    public P14Model() {
        super(new ResourceLocation("gcaadvanced","guns/p14/p14.geo.json"),
                new ResourceLocation("gcaadvanced","guns/p14/p14.animation.json"));
        this.recoil = animations.get("recoil");
        this.unjam = animations.get("unjam");
    }

    @Override
    protected void postInit(ModelPart gun, ModelPart root) {
        this.p14  = gun.getChild("p14").meshing();
        // The geometry child named 'ammo' is cached under the field clip.
        this.clip = gun.getChild("ammo").meshing();
        this.bolt = gun.getChild("bolt").meshing();
    }

    @Override
    protected void renderGunModel(GunRenderContext context) {
        VertexConsumer vertexConsumer = context.getBuffer(RenderType.m_110452_(TEXTURE));
        // All three parts are drawn every frame, with no magazine, ammo or slide state checked,
        // unlike the Makarov model.
        context.render(vertexConsumer,
                bolt,
                p14,
                clip);
        if (context.shouldShowLeftArm())
            context.renderArm(left_arm, false);
        context.renderArm(right_arm, true);
    }

    @Override
    protected void renderAttachmentsModel(GunRenderContext context) {
        context.renderAllAttachmentsLeft(gun);
    }

    @Override
    protected void renderPostEffect(GunRenderContext context) {
        // Draws only a muzzle flash, with argument 1.5f, and no bullet shell.
        context.renderMuzzleFlash(1.5f);
    }

    @Override
    protected void animationGlobal(GunRenderContext context) {
        // Animations run only in first person, and reload is applied without checking
        // ReloadingHandler; in every other view the parts stay at rest.
        if (context.isFirstPerson) {
            AnimationHandler.INSTANCE.applyRecoil(this);
            AnimationHandler.INSTANCE.apply(this, "unjam");
            AnimationHandler.INSTANCE.applyReload(this);
            AnimationHandler.INSTANCE.apply(this, "inspect");
            AnimationHandler.INSTANCE.applyHandAction(this);
            CameraAnimationHandler.INSTANCE.mix(camera);
        }
    }

    @Override
    protected void afterRender(GunRenderContext gunRenderContext) {
        // Covers every part that the first-person animations may have moved, including both arms
        // and the camera, so the next frame starts from rest.
        this.p14.resetPose();
        this.right_arm.resetPose();
        this.left_arm.resetPose();
        this.camera.resetPose();
        this.root.resetPose();
        this.clip.resetPose();
        this.gun.resetPose();
        this.bolt.resetPose();
    }

    @Override
    public AnimationDefinition getRecoil() {
        return recoil;
    }
}
