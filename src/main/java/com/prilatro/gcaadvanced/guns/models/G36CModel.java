/*
 * Draws the G36C rifle on the client by binding body, bolt and two magazine parts in postInit and
 * drawing them with one texture buffer per frame. When notHasMag() is true, the value stored under
 * "extended" decides whether mag or mag_0 is drawn. When notHasMag() is false,
 * renderAttachmentsModel passes mag to the context instead. Animation, post effects and pose reset
 * follow the same steps as DBSHORTModel.
 */
package com.prilatro.gcaadvanced.guns.models;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import sheridan.gcaa.Clients;
import sheridan.gcaa.client.ReloadingHandler;
import sheridan.gcaa.client.animation.AnimationHandler;
import sheridan.gcaa.client.animation.CameraAnimationHandler;
import sheridan.gcaa.client.animation.frameAnimation.AnimationDefinition;
import sheridan.gcaa.client.animation.frameAnimation.KeyframeAnimations;
import sheridan.gcaa.client.model.gun.GunModel;
import sheridan.gcaa.client.model.modelPart.ModelPart;
import sheridan.gcaa.client.render.GunRenderContext;
import sheridan.gcaa.lib.ArsenalLib;

@OnlyIn(Dist.CLIENT)
public class G36CModel extends GunModel {
    private final ResourceLocation TEXTURE = new ResourceLocation("gcaadvanced","guns/g36c/g36c.png");

    private ModelPart body;

    private ModelPart mag;
    private ModelPart mag_0;
    private ModelPart bolt;

    private final AnimationDefinition recoil;
    private final AnimationDefinition shoot;
    private final AnimationDefinition unjam;

    Map<String, AnimationDefinition> animations =  ArsenalLib.loadBedRockAnimationWithSound(new ResourceLocation("gcaadvanced","guns/g36c/g36c.animation.json"));

    public G36CModel() {
        super(new ResourceLocation("gcaadvanced","guns/g36c/g36c.geo.json"), new ResourceLocation("gcaadvanced","guns/g36c/g36c.animation.json"));
        recoil = animations.get("recoil");
        shoot = animations.get("shoot");
        unjam = animations.get("unjam");
    }

    @Override
    protected void postInit(ModelPart gun, ModelPart root) {
        body = gun.getChild("body").meshing();
        // mag is bound from the child named "mag_standard", not from one named "mag".
        mag = gun.getChild("mag_standard").meshing();
        mag_0 = gun.getChild("mag_0").meshing();
        bolt = gun.getChild("bolt").meshing();
    }

    @Override
    protected void renderGunModel(GunRenderContext context) {
        VertexConsumer vertexConsumer = context.getBuffer(RenderType.m_110452_(TEXTURE));
        // Because && short-circuits, the stack's m_41783_() result is only read when notHasMag()
        // is true. A value of 1 under "extended" selects mag and any other value selects mag_0, so
        // at most one of these two lines draws.
        context.renderIf(mag_0,vertexConsumer, context.notHasMag()&&context.itemStack.m_41783_().m_128451_("extended")!=1);
        context.renderIf(mag,vertexConsumer, context.notHasMag()&&context.itemStack.m_41783_().m_128451_("extended")==1);
        context.render(vertexConsumer,body,bolt);
        if (context.shouldShowLeftArm()) {
            context.renderArm(left_arm, false);
        }
        context.renderArm(right_arm, true);
    }

    @Override
    protected void renderAttachmentsModel(GunRenderContext context) {
        // This condition is the inverse of the two in renderGunModel. When notHasMag() is false,
        // mag goes to renderMagAttachmentIf rather than being drawn as a plain part.
        context.renderMagAttachmentIf(mag, !context.notHasMag());
        context.renderAllAttachmentsLeft(gun);
    }

    @Override
    protected void renderPostEffect(GunRenderContext context) {
        context.renderBulletShell();
        context.renderMuzzleFlash(1);
    }

    @Override
    protected void animationGlobal(GunRenderContext context) {
        if (context.isFirstPerson || context.isThirdPerson()) {
            if(context.isFirstPerson) {
                AnimationHandler.INSTANCE.applyRecoil(this);
                AnimationHandler.INSTANCE.apply(this,"unjam");
                if(!ReloadingHandler.isReloadingGeneric()){
                    AnimationHandler.INSTANCE.applyReload(this);
                    CameraAnimationHandler.INSTANCE.mix(camera);
                }
            }
            if (shoot != null) {
                KeyframeAnimations.animate(this, shoot, Clients.lastShootMain(), 1);
            }
        }
    }

    public AnimationDefinition getRecoil() {
        return recoil;
    }

    @Override
    protected void afterRender(GunRenderContext gunRenderContext) {
        this.root.resetPose();
        this.gun.resetPose();
        this.left_arm.resetPose();
        this.right_arm.resetPose();
        // Both magazine parts are reset, even though at most one of them is drawn as a plain part
        // in a frame.
        this.mag.resetPose();
        this.mag_0.resetPose();
        this.camera.resetPose();
        this.body.resetPose();
        this.bolt.resetPose();
    }
}
