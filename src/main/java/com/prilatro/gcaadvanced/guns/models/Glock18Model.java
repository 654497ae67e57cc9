/*
 * Client-side pistol model that loads its geometry and a map of named keyframe animations from the
 * gcaadvanced resources, binds named mesh parts, and draws them each frame along with a two-digit
 * ammo readout. GunModel calls the overridden hooks: postInit stores the parts, animationGlobal
 * poses them, renderGunModel and renderAttachmentsModel draw them, renderPostEffect adds the shell
 * and muzzle flash, and afterRender clears the poses. Which magazine and slide variant is drawn
 * depends on values read from the item stack by key. The readout digits follow context.ammoLeft
 * instead.
 */
package com.prilatro.gcaadvanced.guns.models;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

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
 * Part fields are filled in postInit and read by the render and reset hooks. left_arm, right_arm,
 * gun, root and camera are not declared here and come from GunModel.
 */
public class Glock18Model extends GunModel {
    /**
     * This is an instance field rather than a constant. renderGunModel asks for its buffer once
     * per frame, so every part drawn there shares this one texture.
     */
    private final ResourceLocation TEXTURE =  new ResourceLocation("gcaadvanced","guns/glock18/glock18.png");

    /**
     * Body mesh. It is drawn on every frame after the readout digits, with no condition.
     */
    private ModelPart main;
    /**
     * Drawn while the stack's "ammo_left" value is nonzero. slide_open takes its place at zero, so
     * at most one of the two appears.
     */
    private ModelPart slide;

    /**
     * Used in two ways. renderGunModel draws it as a mesh, and renderAttachmentsModel uses it as
     * the anchor for a mag attachment when a magazine is present.
     */
    private ModelPart mag;
    /**
     * Drawn instead of mag when the stack's "extended" value equals 1. It is never drawn together
     * with mag.
     */
    private ModelPart mag_0;
    private ModelPart slide_open;
    /**
     * Group part whose children a0 to a9 form the first readout digit. Each child has its own
     * field so the switch can draw it directly without a name lookup per frame.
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
     * Group part whose children b0 to b9 form the second readout digit. These are used only for
     * readings from 10 up.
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
     * Looked up by name in the animations map. Map.get gives null when the file has no entry with
     * that name, so each of these fields may be null.
     */
    private final AnimationDefinition recoil;
    private final AnimationDefinition shoot;
    private final AnimationDefinition unjam;

    /**
     * Instance initializer: Java runs it after the super constructor returns and before the
     * constructor body. Because of that order, the map is already filled when the three lookups
     * below read it. It reads the same animation file that the constructor passes to super.
     */
    Map<String, AnimationDefinition> animations = ArsenalLib.loadBedRockAnimationWithSound(new ResourceLocation("gcaadvanced","guns/glock18/glock18.animation.json"));

    public Glock18Model() {
        // Geometry file and animation file for the base class. The animation path is the same one
        // the animations initializer reads, so the names used here and by AnimationHandler come
        // from one file.
        super(new ResourceLocation("gcaadvanced", "guns/glock18/glock18.geo.json"),new ResourceLocation("gcaadvanced","guns/glock18/glock18.animation.json"));
        // The "recoil" entry is returned by getRecoil. "shoot" is keyframed in animationGlobal.
        this.recoil = animations.get("recoil");
        this.shoot = animations.get("shoot");
        this.unjam = animations.get("unjam");
    }

    /**
     * Binds parts by name below gun, storing the result of meshing() for each. Digit parts are
     * children of integer and integer2 rather than gun. Each group field is therefore assigned
     * before its own digits are looked up, and moving a digit lookup above its group assignment
     * would read a null field.
     */
    @Override
    protected void postInit(ModelPart gun, ModelPart root) {
        this.main = gun.getChild("main").meshing();

        this.slide = gun.getChild("slide").meshing();
        this.slide_open = gun.getChild("slide_open").meshing();
        this.mag = gun.getChild("mag").meshing();
        this.mag_0 = gun.getChild("mag_0").meshing();
        // Must come before the a1 to a0 lookups, which call getChild on this field.
        this.integer = gun.getChild("integer").meshing();
        this.a1 = integer.getChild("a1").meshing();
        this.a2 = integer.getChild("a2").meshing();
        this.a3 = integer.getChild("a3").meshing();
        this.a4 = integer.getChild("a4").meshing();
        this.a5 = integer.getChild("a5").meshing();
        this.a6 = integer.getChild("a6").meshing();
        this.a7 = integer.getChild("a7").meshing();
        this.a8 = integer.getChild("a8").meshing();
        this.a9 = integer.getChild("a9").meshing();
        this.a0 = integer.getChild("a0").meshing();
        // Must come before the b1 to b0 lookups, which call getChild on this field.
        this.integer2 = gun.getChild("integer2").meshing();
        this.b1 = integer2.getChild("b1").meshing();
        this.b2 = integer2.getChild("b2").meshing();
        this.b3 = integer2.getChild("b3").meshing();
        this.b4 = integer2.getChild("b4").meshing();
        this.b5 = integer2.getChild("b5").meshing();
        this.b6 = integer2.getChild("b6").meshing();
        this.b7 = integer2.getChild("b7").meshing();
        this.b8 = integer2.getChild("b8").meshing();
        this.b9 = integer2.getChild("b9").meshing();
        this.b0 = integer2.getChild("b0").meshing();

    }

    /**
     * Draws one frame into a single buffer in this order: magazine variant, slide variant, readout
     * digits, body, then arms. Each pair of alternatives uses opposite conditions, so at most one
     * of each pair is drawn.
     */
    @Override
    protected void renderGunModel(GunRenderContext context) {
        // The buffer is requested once and reused for every part below. All geometry in this
        // method therefore uses TEXTURE.
        VertexConsumer vertexConsumer = context.getBuffer(RenderType.m_110452_(TEXTURE));

        // When notHasMag() is true, exactly one of mag and mag_0 is drawn, picked by whether the
        // stack's "extended" value equals 1. For example, extended=1 draws mag_0, while 0 or 2
        // draws mag. When notHasMag() is false, neither line draws, and renderAttachmentsModel
        // handles mag instead.
        context.renderIf(mag, vertexConsumer, context.notHasMag() && context.itemStack.m_41783_().m_128451_("extended") != 1);
        context.renderIf(mag_0, vertexConsumer, context.notHasMag() && context.itemStack.m_41783_().m_128451_("extended") == 1);
        // Split on the stack's "ammo_left" value: exactly 0 draws slide_open, and any other value
        // draws slide, negatives included. This reads the item stack, not context.ammoLeft, so the
        // slide and the readout use separate sources.
        context.renderIf(slide, vertexConsumer, context.itemStack.m_41783_().m_128451_("ammo_left") != 0);
        context.renderIf(slide_open, vertexConsumer, context.itemStack.m_41783_().m_128451_("ammo_left") == 0);

        // ammo counter: "a" digits show the units below 10 and the tens from 10 on, "b" digits show the units
        switch(context.ammoLeft) {
            // Readings from 0 to 9 draw a single part with no leading zero. For example, 0 draws
            // a0 alone and no b part.
            case 0:
                context.render(a0, vertexConsumer);
                break;
            case 1:
                context.render(a1, vertexConsumer);
                break;
            case 2:
                context.render(a2, vertexConsumer);
                break;
            case 3:
                context.render(a3, vertexConsumer);
                break;
            case 4:
                context.render(a4, vertexConsumer);
                break;
            case 5:
                context.render(a5, vertexConsumer);
                break;
            case 6:
                context.render(a6, vertexConsumer);
                break;
            case 7:
                context.render(a7, vertexConsumer);
                break;
            case 8:
                context.render(a8, vertexConsumer);
                break;
            case 9:
                // 9 draws a9 alone, while 90 to 99 draw a9 beside a b digit. The same a part
                // therefore serves both as a lone digit and as a tens digit.
                context.render(a9, vertexConsumer);
                break;
            // From 10 to 99, the a part holds the tens and the b part the units. For example, a
            // reading of 47 reaches case 47 and draws a4 then b7, and 10 draws a1 then b0.
            case 10:
                context.render(a1, vertexConsumer);
                context.render(b0, vertexConsumer);
                break;
            case 11:
                context.render(a1, vertexConsumer);
                context.render(b1, vertexConsumer);
                break;
            case 12:
                context.render(a1, vertexConsumer);
                context.render(b2, vertexConsumer);
                break;
            case 13:
                context.render(a1, vertexConsumer);
                context.render(b3, vertexConsumer);
                break;
            case 14:
                context.render(a1, vertexConsumer);
                context.render(b4, vertexConsumer);
                break;
            case 15:
                context.render(a1, vertexConsumer);
                context.render(b5, vertexConsumer);
                break;
            case 16:
                context.render(a1, vertexConsumer);
                context.render(b6, vertexConsumer);
                break;
            case 17:
                context.render(a1, vertexConsumer);
                context.render(b7, vertexConsumer);
                break;
            case 18:
                context.render(a1, vertexConsumer);
                context.render(b8, vertexConsumer);
                break;
            case 19:
                context.render(a1, vertexConsumer);
                context.render(b9, vertexConsumer);
                break;
            case 20:
                context.render(a2, vertexConsumer);
                context.render(b0, vertexConsumer);
                break;
            case 21:
                context.render(a2, vertexConsumer);
                context.render(b1, vertexConsumer);
                break;
            case 22:
                context.render(a2, vertexConsumer);
                context.render(b2, vertexConsumer);
                break;
            case 23:
                context.render(a2, vertexConsumer);
                context.render(b3, vertexConsumer);
                break;
            case 24:
                context.render(a2, vertexConsumer);
                context.render(b4, vertexConsumer);
                break;
            case 25:
                context.render(a2, vertexConsumer);
                context.render(b5, vertexConsumer);
                break;
            case 26:
                context.render(a2, vertexConsumer);
                context.render(b6, vertexConsumer);
                break;
            case 27:
                context.render(a2, vertexConsumer);
                context.render(b7, vertexConsumer);
                break;
            case 28:
                context.render(a2, vertexConsumer);
                context.render(b8, vertexConsumer);
                break;
            case 29:
                context.render(a2, vertexConsumer);
                context.render(b9, vertexConsumer);
                break;
            case 30:
                context.render(a3, vertexConsumer);
                context.render(b0, vertexConsumer);
                break;
            case 31:
                context.render(a3, vertexConsumer);
                context.render(b1, vertexConsumer);
                break;
            case 32:
                context.render(a3, vertexConsumer);
                context.render(b2, vertexConsumer);
                break;
            case 33:
                context.render(a3, vertexConsumer);
                context.render(b3, vertexConsumer);
                break;
            case 34:
                context.render(a3, vertexConsumer);
                context.render(b4, vertexConsumer);
                break;
            case 35:
                context.render(a3, vertexConsumer);
                context.render(b5, vertexConsumer);
                break;
            case 36:
                context.render(a3, vertexConsumer);
                context.render(b6, vertexConsumer);
                break;
            case 37:
                context.render(a3, vertexConsumer);
                context.render(b7, vertexConsumer);
                break;
            case 38:
                context.render(a3, vertexConsumer);
                context.render(b8, vertexConsumer);
                break;
            case 39:
                context.render(a3, vertexConsumer);
                context.render(b9, vertexConsumer);
                break;
            case 40:
                context.render(a4, vertexConsumer);
                context.render(b0, vertexConsumer);
                break;
            case 41:
                context.render(a4, vertexConsumer);
                context.render(b1, vertexConsumer);
                break;
            case 42:
                context.render(a4, vertexConsumer);
                context.render(b2, vertexConsumer);
                break;
            case 43:
                context.render(a4, vertexConsumer);
                context.render(b3, vertexConsumer);
                break;
            case 44:
                context.render(a4, vertexConsumer);
                context.render(b4, vertexConsumer);
                break;
            case 45:
                context.render(a4, vertexConsumer);
                context.render(b5, vertexConsumer);
                break;
            case 46:
                context.render(a4, vertexConsumer);
                context.render(b6, vertexConsumer);
                break;
            case 47:
                context.render(a4, vertexConsumer);
                context.render(b7, vertexConsumer);
                break;
            case 48:
                context.render(a4, vertexConsumer);
                context.render(b8, vertexConsumer);
                break;
            case 49:
                context.render(a4, vertexConsumer);
                context.render(b9, vertexConsumer);
                break;
            case 50:
                context.render(a5, vertexConsumer);
                context.render(b0, vertexConsumer);
                break;
            case 51:
                context.render(a5, vertexConsumer);
                context.render(b1, vertexConsumer);
                break;
            case 52:
                context.render(a5, vertexConsumer);
                context.render(b2, vertexConsumer);
                break;
            case 53:
                context.render(a5, vertexConsumer);
                context.render(b3, vertexConsumer);
                break;
            case 54:
                context.render(a5, vertexConsumer);
                context.render(b4, vertexConsumer);
                break;
            case 55:
                context.render(a5, vertexConsumer);
                context.render(b5, vertexConsumer);
                break;
            case 56:
                context.render(a5, vertexConsumer);
                context.render(b6, vertexConsumer);
                break;
            case 57:
                context.render(a5, vertexConsumer);
                context.render(b7, vertexConsumer);
                break;
            case 58:
                context.render(a5, vertexConsumer);
                context.render(b8, vertexConsumer);
                break;
            case 59:
                context.render(a5, vertexConsumer);
                context.render(b9, vertexConsumer);
                break;
            case 60:
                context.render(a6, vertexConsumer);
                context.render(b0, vertexConsumer);
                break;
            case 61:
                context.render(a6, vertexConsumer);
                context.render(b1, vertexConsumer);
                break;
            case 62:
                context.render(a6, vertexConsumer);
                context.render(b2, vertexConsumer);
                break;
            case 63:
                context.render(a6, vertexConsumer);
                context.render(b3, vertexConsumer);
                break;
            case 64:
                context.render(a6, vertexConsumer);
                context.render(b4, vertexConsumer);
                break;
            case 65:
                context.render(a6, vertexConsumer);
                context.render(b5, vertexConsumer);
                break;
            case 66:
                context.render(a6, vertexConsumer);
                context.render(b6, vertexConsumer);
                break;
            case 67:
                context.render(a6, vertexConsumer);
                context.render(b7, vertexConsumer);
                break;
            case 68:
                context.render(a6, vertexConsumer);
                context.render(b8, vertexConsumer);
                break;
            case 69:
                context.render(a6, vertexConsumer);
                context.render(b9, vertexConsumer);
                break;
            case 70:
                context.render(a7, vertexConsumer);
                context.render(b0, vertexConsumer);
                break;
            case 71:
                context.render(a7, vertexConsumer);
                context.render(b1, vertexConsumer);
                break;
            case 72:
                context.render(a7, vertexConsumer);
                context.render(b2, vertexConsumer);
                break;
            case 73:
                context.render(a7, vertexConsumer);
                context.render(b3, vertexConsumer);
                break;
            case 74:
                context.render(a7, vertexConsumer);
                context.render(b4, vertexConsumer);
                break;
            case 75:
                context.render(a7, vertexConsumer);
                context.render(b5, vertexConsumer);
                break;
            case 76:
                context.render(a7, vertexConsumer);
                context.render(b6, vertexConsumer);
                break;
            case 77:
                context.render(a7, vertexConsumer);
                context.render(b7, vertexConsumer);
                break;
            case 78:
                context.render(a7, vertexConsumer);
                context.render(b8, vertexConsumer);
                break;
            case 79:
                context.render(a7, vertexConsumer);
                context.render(b9, vertexConsumer);
                break;
            case 80:
                context.render(a8, vertexConsumer);
                context.render(b0, vertexConsumer);
                break;
            case 81:
                context.render(a8, vertexConsumer);
                context.render(b1, vertexConsumer);
                break;
            case 82:
                context.render(a8, vertexConsumer);
                context.render(b2, vertexConsumer);
                break;
            case 83:
                context.render(a8, vertexConsumer);
                context.render(b3, vertexConsumer);
                break;
            case 84:
                context.render(a8, vertexConsumer);
                context.render(b4, vertexConsumer);
                break;
            case 85:
                context.render(a8, vertexConsumer);
                context.render(b5, vertexConsumer);
                break;
            case 86:
                context.render(a8, vertexConsumer);
                context.render(b6, vertexConsumer);
                break;
            case 87:
                context.render(a8, vertexConsumer);
                context.render(b7, vertexConsumer);
                break;
            case 88:
                context.render(a8, vertexConsumer);
                context.render(b8, vertexConsumer);
                break;
            case 89:
                context.render(a8, vertexConsumer);
                context.render(b9, vertexConsumer);
                break;
            case 90:
                context.render(a9, vertexConsumer);
                context.render(b0, vertexConsumer);
                break;
            case 91:
                context.render(a9, vertexConsumer);
                context.render(b1, vertexConsumer);
                break;
            case 92:
                context.render(a9, vertexConsumer);
                context.render(b2, vertexConsumer);
                break;
            case 93:
                context.render(a9, vertexConsumer);
                context.render(b3, vertexConsumer);
                break;
            case 94:
                context.render(a9, vertexConsumer);
                context.render(b4, vertexConsumer);
                break;
            case 95:
                context.render(a9, vertexConsumer);
                context.render(b5, vertexConsumer);
                break;
            case 96:
                context.render(a9, vertexConsumer);
                context.render(b6, vertexConsumer);
                break;
            case 97:
                context.render(a9, vertexConsumer);
                context.render(b7, vertexConsumer);
                break;
            case 98:
                context.render(a9, vertexConsumer);
                context.render(b8, vertexConsumer);
                break;
            // 99 is the largest reading the switch handles. It has no default, so 100 or more, or
            // a negative value, draws no digit while the rest of the model still renders.
            case 99:
                context.render(a9, vertexConsumer);
                context.render(b9, vertexConsumer);
                break;
        }

        // The body is drawn with no condition. This call passes the buffer first, the other order
        // from the part-first render calls above.
        context.render(vertexConsumer, main);
        // The left arm depends on shouldShowLeftArm(), but the right arm is always drawn. The
        // boolean passed is false for the left arm and true for the right.
        if (context.shouldShowLeftArm()) {
            context.renderArm(left_arm, false);
        }
        context.renderArm(right_arm, true);
    }

    /**
     * mag serves as the mag-attachment anchor only when a magazine is present, the reverse of the
     * notHasMag() checks in renderGunModel. Then the remaining attachments on gun are drawn.
     */
    @Override
    protected void renderAttachmentsModel(GunRenderContext context) {
        context.renderMagAttachmentIf(mag, !context.notHasMag());
        context.renderAllAttachmentsLeft(gun);
    }

    /**
     * Draws the bullet shell, then the muzzle flash with argument 1.
     */
    @Override
    protected void renderPostEffect(GunRenderContext context) {
        context.renderBulletShell();
        context.renderMuzzleFlash(1);
    }

    /**
     * Does nothing unless the view is first or third person. First person applies recoil, the
     * "unjam" animation by name, and reload with camera mixing. The shoot keyframes apply in both
     * views.
     */
    @Override
    protected void animationGlobal(GunRenderContext context) {
        if (context.isFirstPerson || context.isThirdPerson()) {
            if (context.isFirstPerson) {
                AnimationHandler.INSTANCE.applyRecoil(this);
                // Applied by name through AnimationHandler, not through the unjam field.
                AnimationHandler.INSTANCE.apply(this, "unjam");
                // The reload animation and the camera mix are skipped together while
                // ReloadingHandler reports a generic reload.
                if (!ReloadingHandler.isReloadingGeneric()) {
                    AnimationHandler.INSTANCE.applyReload(this);
                    CameraAnimationHandler.INSTANCE.mix(camera);
                }
            }
            // shoot is null when the file has no "shoot" entry, and this check then skips
            // keyframing. The animation is timed from Clients.lastShootMain() with a factor of
            // 1.0F, in first and third person alike.
            if (shoot != null) {
                KeyframeAnimations.animate(this, shoot, Clients.lastShootMain(), 1.0F);
            }
        }
    }

    /**
     * Resets the poses of the parts the animation hooks may move, plus root, gun and camera, so
     * the next frame starts from rest. Any newly bound part that animations move needs to be reset
     * here as well.
     */
    @Override
    protected void afterRender(GunRenderContext gunRenderContext) {
        right_arm.resetPose();
        mag.resetPose();
        mag_0.resetPose();
        left_arm.resetPose();
        main.resetPose();
        slide.resetPose();
        slide_open.resetPose();
        root.resetPose();
        gun.resetPose();
        camera.resetPose();
    }

    /**
     * Returns the "recoil" entry captured in the constructor, which is null if the animation file
     * had no entry with that name.
     */
    @Override
    public AnimationDefinition getRecoil() {
        return recoil;
    }
}
