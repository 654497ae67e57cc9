/*
 * Client-side model for a gun that draws its own parts from one texture, shows the loaded round
 * count as one or two digit parts, and swaps the magazine, barrel and dust cover meshes against
 * fitted attachments. The constructor loads the animation file and keeps the recoil, shoot and
 * unjam clips by name. postInit fills every part field that the render and reset methods read.
 * Each frame, renderGunModel draws the body, counter and arms, and renderAttachmentsModel places
 * the muzzle and draws attachments. animationGlobal layers recoil, unjam, reload and shoot motion,
 * and afterRender returns the moved parts to rest.
 */
package com.prilatro.gcaadvanced.guns.models;

import com.prilatro.gcaadvanced.attachments.AKLongBarrel;
import com.prilatro.gcaadvanced.attachments.AKShortBarrel;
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

/**
 * Present only in the client distribution under Forge, so server-side code must not refer to this
 * class.
 */
@OnlyIn(Dist.CLIENT)
public class AKMModel extends GunModel {

    /**
     * Texture for every part drawn in renderGunModel, turned into a render type there through
     * RenderType.m_110452_.
     */
    private final ResourceLocation TEXTURE = new ResourceLocation("gcaadvanced", "guns/akm/akm.png");

    private ModelPart body;
    private ModelPart barrel;
    /**
     * Built-in magazine meshes; renderGunModel draws at most one of mag and mag_0 per frame,
     * choosing by the stack's extended value.
     */
    private ModelPart mag;
    private ModelPart mag_0;
    private ModelPart bolt;
    private ModelPart dustcover;
    private ModelPart grip;
    private ModelPart front;
    /**
     * Never drawn here; renderAttachmentsModel only moves its z position to suit the fitted barrel
     * type.
     */
    private ModelPart s_muzzle;
    /**
     * Parent of a0 to a9, which show the ones digit for counts 0 to 9 and the tens digit for
     * counts 10 to 99.
     */
    private ModelPart integer;
    private ModelPart a1;
    private ModelPart a2;
    private ModelPart a3;
    private ModelPart a4;
    private ModelPart a5;
    private ModelPart a6;
    private ModelPart a7;
    private ModelPart a8;
    private ModelPart a9;
    private ModelPart a0;
    /**
     * Parent of b0 to b9, the ones digit for counts 10 to 99. No b-part is drawn below 10, so such
     * counts show a single digit.
     */
    private ModelPart integer2;
    private ModelPart b1;
    private ModelPart b2;
    private ModelPart b3;
    private ModelPart b4;
    private ModelPart b5;
    private ModelPart b6;
    private ModelPart b7;
    private ModelPart b8;
    private ModelPart b9;
    private ModelPart b0;

    /**
     * Clips pulled by name from the loaded animation map; each is null when its name is absent,
     * since Map.get returns null for a missing key.
     */
    private final AnimationDefinition recoil;
    private final AnimationDefinition shoot;

    private final AnimationDefinition unjam;
    /**
     * Every clip in akm.animation.json keyed by name, as returned by
     * ArsenalLib.loadBedRockAnimationWithSound.
     */
    Map<String, AnimationDefinition> animations;
    public AKMModel() {
        // The same animation path goes to the base constructor and to ArsenalLib below, whose map
        // supplies the named clips kept in fields.
        super(new ResourceLocation("gcaadvanced", "guns/akm/akm.geo.json"), new ResourceLocation("gcaadvanced", "guns/akm/akm.animation.json"));

        animations = ArsenalLib.loadBedRockAnimationWithSound(new ResourceLocation("gcaadvanced", "guns/akm/akm.animation.json"));

        recoil = animations.get("recoil");
        shoot = animations.get("shoot");
        unjam = animations.get("unjam");
    }
    /**
     * Binds each field to a child of gun found by name, and the digit fields to children of
     * integer and integer2, calling meshing() on each. The render, attachment and reset methods
     * use these fields, so they depend on this having run.
     */
    protected void postInit(ModelPart gun, ModelPart root) {
        body = gun.getChild("main").meshing();
        barrel = gun.getChild("barrel").meshing();
        dustcover = gun.getChild("dustcover").meshing();
        grip = gun.getChild("grip").meshing();
        front = gun.getChild("front").meshing();
        mag = gun.getChild("mag").meshing();
        mag_0 = gun.getChild("mag_0").meshing();
        bolt = gun.getChild("bolt").meshing();
        s_muzzle = gun.getChild("s_muzzle").meshing();
        integer = gun.getChild("integer").meshing();
        a1 = integer.getChild("a1").meshing();
        a2 = integer.getChild("a2").meshing();
        a3 = integer.getChild("a3").meshing();
        a4 = integer.getChild("a4").meshing();
        a5 = integer.getChild("a5").meshing();
        a6 = integer.getChild("a6").meshing();
        a7 = integer.getChild("a7").meshing();
        a8 = integer.getChild("a8").meshing();
        a9 = integer.getChild("a9").meshing();
        a0 = integer.getChild("a0").meshing();
        integer2 = gun.getChild("integer2").meshing();
        b1 = integer2.getChild("b1").meshing();
        b2 = integer2.getChild("b2").meshing();
        b3 = integer2.getChild("b3").meshing();
        b4 = integer2.getChild("b4").meshing();
        b5 = integer2.getChild("b5").meshing();
        b6 = integer2.getChild("b6").meshing();
        b7 = integer2.getChild("b7").meshing();
        b8 = integer2.getChild("b8").meshing();
        b9 = integer2.getChild("b9").meshing();
        b0 = integer2.getChild("b0").meshing();
    }

    protected void renderGunModel(GunRenderContext context) {
        // Every part in this method draws through this one buffer.
        VertexConsumer vertexConsumer = context.getBuffer(RenderType.m_110452_(TEXTURE));
        // Splits context.ammoLeft into tens and ones. Counts 0 to 9 draw only that a-digit. Counts
        // 10 to 99 draw the tens as an a-digit and the ones as a b-digit, so 37 draws a3 with b7
        // and 40 draws a4 with b0. With no default branch, a count below 0 or above 99 draws no
        // digit at all.
        switch (context.ammoLeft) {
            // a0 appears only for an empty gun, since every count from 10 up starts with a1 or
            // higher as its tens digit.
            case 0 -> {
                context.render(a0, vertexConsumer);
            }
            case 1 -> {
                context.render(a1, vertexConsumer);
            }
            case 2 -> {
                context.render(a2, vertexConsumer);
            }
            case 3 -> {
                context.render(a3, vertexConsumer);
            }
            case 4 -> {
                context.render(a4, vertexConsumer);
            }
            case 5 -> {
                context.render(a5, vertexConsumer);
            }
            case 6 -> {
                context.render(a6, vertexConsumer);
            }
            case 7 -> {
                context.render(a7, vertexConsumer);
            }
            case 8 -> {
                context.render(a8, vertexConsumer);
            }
            case 9 -> {
                context.render(a9, vertexConsumer);
            }
            // From 10 on, the ones digit switches to the b-parts, so b0 supplies the zero of 10,
            // 20 and each later multiple of ten.
            case 10 -> {
                context.render(a1, vertexConsumer);
                context.render(b0, vertexConsumer);
            }
            case 11 -> {
                context.render(a1, vertexConsumer);
                context.render(b1, vertexConsumer);
            }
            case 12 -> {
                context.render(a1, vertexConsumer);
                context.render(b2, vertexConsumer);
            }
            case 13 -> {
                context.render(a1, vertexConsumer);
                context.render(b3, vertexConsumer);
            }
            case 14 -> {
                context.render(a1, vertexConsumer);
                context.render(b4, vertexConsumer);
            }
            case 15 -> {
                context.render(a1, vertexConsumer);
                context.render(b5, vertexConsumer);
            }
            case 16 -> {
                context.render(a1, vertexConsumer);
                context.render(b6, vertexConsumer);
            }
            case 17 -> {
                context.render(a1, vertexConsumer);
                context.render(b7, vertexConsumer);
            }
            case 18 -> {
                context.render(a1, vertexConsumer);
                context.render(b8, vertexConsumer);
            }
            case 19 -> {
                context.render(a1, vertexConsumer);
                context.render(b9, vertexConsumer);
            }
            case 20 -> {
                context.render(a2, vertexConsumer);
                context.render(b0, vertexConsumer);
            }
            case 21 -> {
                context.render(a2, vertexConsumer);
                context.render(b1, vertexConsumer);
            }
            case 22 -> {
                context.render(a2, vertexConsumer);
                context.render(b2, vertexConsumer);
            }
            case 23 -> {
                context.render(a2, vertexConsumer);
                context.render(b3, vertexConsumer);
            }
            case 24 -> {
                context.render(a2, vertexConsumer);
                context.render(b4, vertexConsumer);
            }
            case 25 -> {
                context.render(a2, vertexConsumer);
                context.render(b5, vertexConsumer);
            }
            case 26 -> {
                context.render(a2, vertexConsumer);
                context.render(b6, vertexConsumer);
            }
            case 27 -> {
                context.render(a2, vertexConsumer);
                context.render(b7, vertexConsumer);
            }
            case 28 -> {
                context.render(a2, vertexConsumer);
                context.render(b8, vertexConsumer);
            }
            case 29 -> {
                context.render(a2, vertexConsumer);
                context.render(b9, vertexConsumer);
            }
            case 30 -> {
                context.render(a3, vertexConsumer);
                context.render(b0, vertexConsumer);
            }
            case 31 -> {
                context.render(a3, vertexConsumer);
                context.render(b1, vertexConsumer);
            }
            case 32 -> {
                context.render(a3, vertexConsumer);
                context.render(b2, vertexConsumer);
            }
            case 33 -> {
                context.render(a3, vertexConsumer);
                context.render(b3, vertexConsumer);
            }
            case 34 -> {
                context.render(a3, vertexConsumer);
                context.render(b4, vertexConsumer);
            }
            case 35 -> {
                context.render(a3, vertexConsumer);
                context.render(b5, vertexConsumer);
            }
            case 36 -> {
                context.render(a3, vertexConsumer);
                context.render(b6, vertexConsumer);
            }
            case 37 -> {
                context.render(a3, vertexConsumer);
                context.render(b7, vertexConsumer);
            }
            case 38 -> {
                context.render(a3, vertexConsumer);
                context.render(b8, vertexConsumer);
            }
            case 39 -> {
                context.render(a3, vertexConsumer);
                context.render(b9, vertexConsumer);
            }
            case 40 -> {
                context.render(a4, vertexConsumer);
                context.render(b0, vertexConsumer);
            }
            case 41 -> {
                context.render(a4, vertexConsumer);
                context.render(b1, vertexConsumer);
            }
            case 42 -> {
                context.render(a4, vertexConsumer);
                context.render(b2, vertexConsumer);
            }
            case 43 -> {
                context.render(a4, vertexConsumer);
                context.render(b3, vertexConsumer);
            }
            case 44 -> {
                context.render(a4, vertexConsumer);
                context.render(b4, vertexConsumer);
            }
            case 45 -> {
                context.render(a4, vertexConsumer);
                context.render(b5, vertexConsumer);
            }
            case 46 -> {
                context.render(a4, vertexConsumer);
                context.render(b6, vertexConsumer);
            }
            case 47 -> {
                context.render(a4, vertexConsumer);
                context.render(b7, vertexConsumer);
            }
            case 48 -> {
                context.render(a4, vertexConsumer);
                context.render(b8, vertexConsumer);
            }
            case 49 -> {
                context.render(a4, vertexConsumer);
                context.render(b9, vertexConsumer);
            }
            case 50 -> {
                context.render(a5, vertexConsumer);
                context.render(b0, vertexConsumer);
            }
            case 51 -> {
                context.render(a5, vertexConsumer);
                context.render(b1, vertexConsumer);
            }
            case 52 -> {
                context.render(a5, vertexConsumer);
                context.render(b2, vertexConsumer);
            }
            case 53 -> {
                context.render(a5, vertexConsumer);
                context.render(b3, vertexConsumer);
            }
            case 54 -> {
                context.render(a5, vertexConsumer);
                context.render(b4, vertexConsumer);
            }
            case 55 -> {
                context.render(a5, vertexConsumer);
                context.render(b5, vertexConsumer);
            }
            case 56 -> {
                context.render(a5, vertexConsumer);
                context.render(b6, vertexConsumer);
            }
            case 57 -> {
                context.render(a5, vertexConsumer);
                context.render(b7, vertexConsumer);
            }
            case 58 -> {
                context.render(a5, vertexConsumer);
                context.render(b8, vertexConsumer);
            }
            case 59 -> {
                context.render(a5, vertexConsumer);
                context.render(b9, vertexConsumer);
            }
            case 60 -> {
                context.render(a6, vertexConsumer);
                context.render(b0, vertexConsumer);
            }
            case 61 -> {
                context.render(a6, vertexConsumer);
                context.render(b1, vertexConsumer);
            }
            case 62 -> {
                context.render(a6, vertexConsumer);
                context.render(b2, vertexConsumer);
            }
            case 63 -> {
                context.render(a6, vertexConsumer);
                context.render(b3, vertexConsumer);
            }
            case 64 -> {
                context.render(a6, vertexConsumer);
                context.render(b4, vertexConsumer);
            }
            case 65 -> {
                context.render(a6, vertexConsumer);
                context.render(b5, vertexConsumer);
            }
            case 66 -> {
                context.render(a6, vertexConsumer);
                context.render(b6, vertexConsumer);
            }
            case 67 -> {
                context.render(a6, vertexConsumer);
                context.render(b7, vertexConsumer);
            }
            case 68 -> {
                context.render(a6, vertexConsumer);
                context.render(b8, vertexConsumer);
            }
            case 69 -> {
                context.render(a6, vertexConsumer);
                context.render(b9, vertexConsumer);
            }
            case 70 -> {
                context.render(a7, vertexConsumer);
                context.render(b0, vertexConsumer);
            }
            case 71 -> {
                context.render(a7, vertexConsumer);
                context.render(b1, vertexConsumer);
            }
            case 72 -> {
                context.render(a7, vertexConsumer);
                context.render(b2, vertexConsumer);
            }
            case 73 -> {
                context.render(a7, vertexConsumer);
                context.render(b3, vertexConsumer);
            }
            case 74 -> {
                context.render(a7, vertexConsumer);
                context.render(b4, vertexConsumer);
            }
            case 75 -> {
                context.render(a7, vertexConsumer);
                context.render(b5, vertexConsumer);
            }
            case 76 -> {
                context.render(a7, vertexConsumer);
                context.render(b6, vertexConsumer);
            }
            case 77 -> {
                context.render(a7, vertexConsumer);
                context.render(b7, vertexConsumer);
            }
            case 78 -> {
                context.render(a7, vertexConsumer);
                context.render(b8, vertexConsumer);
            }
            case 79 -> {
                context.render(a7, vertexConsumer);
                context.render(b9, vertexConsumer);
            }
            case 80 -> {
                context.render(a8, vertexConsumer);
                context.render(b0, vertexConsumer);
            }
            case 81 -> {
                context.render(a8, vertexConsumer);
                context.render(b1, vertexConsumer);
            }
            case 82 -> {
                context.render(a8, vertexConsumer);
                context.render(b2, vertexConsumer);
            }
            case 83 -> {
                context.render(a8, vertexConsumer);
                context.render(b3, vertexConsumer);
            }
            case 84 -> {
                context.render(a8, vertexConsumer);
                context.render(b4, vertexConsumer);
            }
            case 85 -> {
                context.render(a8, vertexConsumer);
                context.render(b5, vertexConsumer);
            }
            case 86 -> {
                context.render(a8, vertexConsumer);
                context.render(b6, vertexConsumer);
            }
            case 87 -> {
                context.render(a8, vertexConsumer);
                context.render(b7, vertexConsumer);
            }
            case 88 -> {
                context.render(a8, vertexConsumer);
                context.render(b8, vertexConsumer);
            }
            case 89 -> {
                context.render(a8, vertexConsumer);
                context.render(b9, vertexConsumer);
            }
            case 90 -> {
                context.render(a9, vertexConsumer);
                context.render(b0, vertexConsumer);
            }
            case 91 -> {
                context.render(a9, vertexConsumer);
                context.render(b1, vertexConsumer);
            }
            case 92 -> {
                context.render(a9, vertexConsumer);
                context.render(b2, vertexConsumer);
            }
            case 93 -> {
                context.render(a9, vertexConsumer);
                context.render(b3, vertexConsumer);
            }
            case 94 -> {
                context.render(a9, vertexConsumer);
                context.render(b4, vertexConsumer);
            }
            case 95 -> {
                context.render(a9, vertexConsumer);
                context.render(b5, vertexConsumer);
            }
            case 96 -> {
                context.render(a9, vertexConsumer);
                context.render(b6, vertexConsumer);
            }
            case 97 -> {
                context.render(a9, vertexConsumer);
                context.render(b7, vertexConsumer);
            }
            case 98 -> {
                context.render(a9, vertexConsumer);
                context.render(b8, vertexConsumer);
            }
            // 99 is the largest count with digits; 100 or more matches no case.
            case 99 -> {
                context.render(a9, vertexConsumer);
                context.render(b9, vertexConsumer);
            }
        }
        // With no magazine attachment fitted, an extended value of 1 draws mag_0 and any other
        // value draws mag. The two conditions exclude each other, so exactly one shows, and
        // neither shows while a magazine attachment is present.
        context.renderIf(mag, vertexConsumer, context.notHasMag() && context.itemStack.m_41783_().m_128451_("extended") != 1);
        context.renderIf(mag_0, vertexConsumer, context.notHasMag() && context.itemStack.m_41783_().m_128451_("extended") == 1);
        // The built-in barrel and dust cover are hidden whenever an attachment fills the barrel or
        // dust_cover slot.
        context.renderIf(barrel, vertexConsumer, !context.has("barrel"));
       context.renderIf(dustcover, vertexConsumer, !context.has("dust_cover"));
        // Body, bolt, grip and front are drawn in every frame, whatever is attached.
        context.render(vertexConsumer, body, bolt, grip, front);
        // The left arm depends on shouldShowLeftArm, while the right arm is drawn every time.
        if (context.shouldShowLeftArm()) {
            context.renderArm(left_arm, false);
        }
        context.renderArm(right_arm, true);

    }

    protected void renderAttachmentsModel(GunRenderContext context) {

        // Sets the s_muzzle z before attachments are drawn: -83 with an AKLongBarrel in the
        // s_barrel entry, -59 with an AKShortBarrel, and its rest pose otherwise, including when
        // no barrel is fitted. The field keeps its value between frames and afterRender does not
        // reset s_muzzle, so these resets stop a removed barrel's offset from staying on.
        if (context.has("barrel")) {
            if  (context.getAttachmentRenderEntry("s_barrel").attachment.get() instanceof AKLongBarrel) {
                s_muzzle.z = -83;
            }else if (context.getAttachmentRenderEntry("s_barrel").attachment.get() instanceof AKShortBarrel) {
                s_muzzle.z = -59;
            }else {
                s_muzzle.resetPose();
            }
        }else {
            s_muzzle.resetPose();
        }
        // The magazine attachment is drawn only when one is fitted, the opposite of the condition
        // renderGunModel uses for the built-in mag and mag_0.
        context.renderMagAttachmentIf(mag, !context.notHasMag());
        context.renderAllAttachmentsLeft(gun);
    }

    /**
     * Runs the shared shell and muzzle flash effects after the model, with nothing specific to
     * this gun beyond the 1.0F given to the flash.
     */
    protected void renderPostEffect(GunRenderContext context) {
        context.renderBulletShell();
        context.renderMuzzleFlash(1.0F);
    }

    protected void animationGlobal(GunRenderContext context) {
        // Nothing animates unless the view is first or third person.
        if (!context.isFirstPerson && !context.isThirdPerson()) return;
        // Recoil, unjam, reload and camera motion apply only in first person, while the shoot clip
        // below plays in both views.
        if (context.isFirstPerson) {
            AnimationHandler.INSTANCE.applyRecoil(this);
            // The unjam clip is requested from AnimationHandler by its name string rather than
            // through the unjam field.
            AnimationHandler.INSTANCE.apply(this,"unjam");
            // The reload animation and the camera mix are both skipped while
            // ReloadingHandler.isReloadingGeneric() is true.
            if (!ReloadingHandler.isReloadingGeneric()) {
                AnimationHandler.INSTANCE.applyReload(this);
                CameraAnimationHandler.INSTANCE.mix(this.camera);
            }
        }
        // shoot is null when the animation file has no clip of that name, and then no shoot motion
        // is applied. Otherwise it is timed from Clients.lastShootMain().
        if (shoot != null) {
            KeyframeAnimations.animate(this, shoot, Clients.lastShootMain(), 1.0F);
        }
    }

    /**
     * animationGlobal and the attachment step move this model's parts during a frame, so their
     * poses return to rest here before the next frame. The digit groups are reset both as parts
     * and through their integer and integer2 parents.
     */
    protected void afterRender(GunRenderContext gunRenderContext) {
        root.resetPose();
        gun.resetPose();
        left_arm.resetPose();
        right_arm.resetPose();
        mag.resetPose();
        mag_0.resetPose();
        camera.resetPose();
        body.resetPose();
        bolt.resetPose();
        dustcover.resetPose();
        grip.resetPose();
        front.resetPose();
        a1.resetPose();
        a1.resetPose();
        a2.resetPose();
        a3.resetPose();
        a4.resetPose();
        a5.resetPose();
        a6.resetPose();
        a7.resetPose();
        a8.resetPose();
        a9.resetPose();
        b1.resetPose();
        b1.resetPose();
        b2.resetPose();
        b3.resetPose();
        b4.resetPose();
        b5.resetPose();
        b6.resetPose();
        b7.resetPose();
        b8.resetPose();
        b9.resetPose();
        integer.resetPose();
        integer2.resetPose();
    }

    /**
     * Returns the clip named recoil from the animation file, or null when that name was missing.
     */
    public AnimationDefinition getRecoil() {
        return recoil;
    }



}
