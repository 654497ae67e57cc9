/*
 * Client-side pistol model that loads its geometry and keyframe animations from gcaadvanced
 * resources and draws the gun each frame. postInit looks up the named parts and stores them in
 * fields. The render hooks then read those fields to pick which parts to draw from the item stack
 * and the render context. These choices cover the magazine variant, the closed or locked-back
 * slide and a two-place ammo counter. animationGlobal drives recoil, unjam, reload, camera and
 * shoot animations, and these write poses into the same parts. afterRender puts every touched part
 * back to its base pose, so the render and animation hooks rely on postInit having filled every
 * part field first.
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

public class CZ75Model extends GunModel {
    /**
     * Texture sampled by the single vertex consumer built in renderGunModel; every part drawn
     * there, digits included, shares this one image.
     */
    private final ResourceLocation TEXTURE = new ResourceLocation("gcaadvanced", "guns/cz75/cz75.png");
    private ModelPart main;
    private ModelPart slide;
    private ModelPart mag;
    /**
     * Magazine drawn in place of mag when the stack's "extended" lookup equals exactly 1.
     */
    private ModelPart mag_0;
    /**
     * Drawn instead of slide when the stack's "ammo_left" lookup is 0, so exactly one of the two
     * slide parts appears per frame.
     */
    private ModelPart slide_open;
    private ModelPart hammer;
    private ModelPart scope;
    /**
     * Container of the a-digit parts; they are its children, not direct children of gun.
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
     * Container of the b-digit parts, fetched from gun separately from integer.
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
     * Entries taken from the animations map in the constructor; Map.get gives null for any name
     * the JSON lacks, so these three can be null.
     */
    private final AnimationDefinition recoil;
    private final AnimationDefinition shoot;
    private final AnimationDefinition unjam;
    /**
     * Instance initializers run after super(...) returns and before the rest of the constructor
     * body, so the map is already filled when the constructor reads recoil, shoot and unjam from
     * it.
     */
    Map<String, AnimationDefinition> animations = ArsenalLib.loadBedRockAnimationWithSound(new ResourceLocation("gcaadvanced", "guns/cz75/cz75.animation.json"));

    /**
     * The same animation JSON path is given to the superclass and to the local map load; the three
     * named entries are cached as final fields.
     */
    public CZ75Model() {
        super(new ResourceLocation("gcaadvanced", "guns/cz75/cz75.geo.json"), new ResourceLocation("gcaadvanced", "guns/cz75/cz75.animation.json"));
        recoil = animations.get("recoil");
        shoot = animations.get("shoot");
        unjam = animations.get("unjam");
    }

    /**
     * Each lookup is by part name in the loaded geometry, so renaming a bone in cz75.geo.json
     * requires the matching string here. The digit parts are fetched through their container, so
     * integer and integer2 must be assigned before their children are.
     */
    protected void postInit(ModelPart gun, ModelPart root) {
        main = gun.getChild("main").meshing();
        hammer = gun.getChild("hammer").meshing();
        slide = gun.getChild("slide").meshing();
        slide_open = gun.getChild("slide_open").meshing();
        mag = gun.getChild("mag").meshing();
        mag_0 = gun.getChild("mag_0").meshing();
        // The field is named scope but the geometry bone is "s_scope".
        scope = gun.getChild("s_scope").meshing();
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

    /**
     * Decides per frame which mutually exclusive parts to draw, then draws the always-visible body
     * and the arms.
     */
    protected void renderGunModel(GunRenderContext context) {
        // Built once and passed to every render call below, so all parts share one render type and
        // texture.
        VertexConsumer vc = context.getBuffer(RenderType.m_110452_(this.TEXTURE));
        // With no magazine attachment, exactly one of mag or mag_0 is drawn: mag when the
        // "extended" lookup is anything but 1, mag_0 when it is 1. With a magazine attachment
        // present both are skipped, and renderAttachmentsModel draws the attachment instead.
        context.renderIf(mag, vc,context.notHasMag()&&context.itemStack.m_41783_().m_128451_("extended")!=1);
        context.renderIf(mag_0, vc,context.notHasMag()&&context.itemStack.m_41783_().m_128451_("extended")==1);
        // The slide state comes from the item stack's "ammo_left" key, while the counter below
        // switches on context.ammoLeft. The two sources are read independently.
        context.renderIf(slide,vc,context.itemStack.m_41783_().m_128451_("ammo_left")!=0);
        context.renderIf(slide_open,vc,context.itemStack.m_41783_().m_128451_("ammo_left")==0);
        // Ammo counter: the a-parts show the leading digit, the b-parts the ones digit
        switch (context.ammoLeft){
            // From 0 to 9 only the a-part whose index equals the count is drawn, with no leading
            // zero. For example, 7 renders a7 alone.
            case 0: {
                context.render(a0,vc);
                break;
            }
            case 1: {
                context.render(a1,vc);
                break;
            }
            case 2: {
                context.render(a2,vc);
                break;
            }
            case 3: {
                context.render(a3,vc);
                break;
            }
            case 4: {
                context.render(a4,vc);
                break;
            }
            case 5: {
                context.render(a5,vc);
                break;
            }
            case 6: {
                context.render(a6,vc);
                break;
            }
            case 7: {
                context.render(a7,vc);
                break;
            }
            case 8: {
                context.render(a8,vc);
                break;
            }
            case 9: {
                context.render(a9,vc);
                break;
            }
            // From 10 on, the a-part index is the count divided by 10 and the b-part index is the
            // count modulo 10. For example, 23 gives 23 / 10 = 2 and 23 % 10 = 3, so a2 and b3 are
            // drawn.
            case 10: {
                context.render(a1,vc);
                context.render(b0,vc);
                break;
            }
            case 11: {
                context.render(a1,vc);
                context.render(b1,vc);
                break;
            }
            case 12: {
                context.render(a1,vc);
                context.render(b2,vc);
                break;
            }
            case 13: {
                context.render(a1,vc);
                context.render(b3,vc);
                break;
            }
            case 14: {
                context.render(a1,vc);
                context.render(b4,vc);
                break;
            }
            case 15: {
                context.render(a1,vc);
                context.render(b5,vc);
                break;
            }
            case 16: {
                context.render(a1,vc);
                context.render(b6,vc);
                break;
            }
            case 17: {
                context.render(a1,vc);
                context.render(b7,vc);
                break;
            }
            case 18: {
                context.render(a1,vc);
                context.render(b8,vc);
                break;
            }
            case 19: {
                context.render(a1,vc);
                context.render(b9,vc);
                break;
            }
            case 20: {
                context.render(a2,vc);
                context.render(b0,vc);
                break;
            }
            case 21: {
                context.render(a2,vc);
                context.render(b1,vc);
                break;
            }
            case 22: {
                context.render(a2,vc);
                context.render(b2,vc);
                break;
            }
            case 23: {
                context.render(a2,vc);
                context.render(b3,vc);
                break;
            }
            case 24: {
                context.render(a2,vc);
                context.render(b4,vc);
                break;
            }
            case 25: {
                context.render(a2,vc);
                context.render(b5,vc);
                break;
            }
            case 26: {
                context.render(a2,vc);
                context.render(b6,vc);
                break;
            }
            case 27: {
                context.render(a2,vc);
                context.render(b7,vc);
                break;
            }
            case 28: {
                context.render(a2,vc);
                context.render(b8,vc);
                break;
            }
            case 29: {
                context.render(a2,vc);
                context.render(b9,vc);
                break;
            }
            case 30: {
                context.render(a3,vc);
                context.render(b0,vc);
                break;
            }
            case 31: {
                context.render(a3,vc);
                context.render(b1,vc);
                break;
            }
            case 32: {
                context.render(a3,vc);
                context.render(b2,vc);
                break;
            }
            case 33: {
                context.render(a3,vc);
                context.render(b3,vc);
                break;
            }
            case 34: {
                context.render(a3,vc);
                context.render(b4,vc);
                break;
            }
            case 35: {
                context.render(a3,vc);
                context.render(b5,vc);
                break;
            }
            case 36: {
                context.render(a3,vc);
                context.render(b6,vc);
                break;
            }
            case 37: {
                context.render(a3,vc);
                context.render(b7,vc);
                break;
            }
            case 38: {
                context.render(a3,vc);
                context.render(b8,vc);
                break;
            }
            case 39: {
                context.render(a3,vc);
                context.render(b9,vc);
                break;
            }
            case 40: {
                context.render(a4,vc);
                context.render(b0,vc);
                break;
            }
            case 41: {
                context.render(a4,vc);
                context.render(b1,vc);
                break;
            }
            case 42: {
                context.render(a4,vc);
                context.render(b2,vc);
                break;
            }
            case 43: {
                context.render(a4,vc);
                context.render(b3,vc);
                break;
            }
            case 44: {
                context.render(a4,vc);
                context.render(b4,vc);
                break;
            }
            case 45: {
                context.render(a4,vc);
                context.render(b5,vc);
                break;
            }
            case 46: {
                context.render(a4,vc);
                context.render(b6,vc);
                break;
            }
            case 47: {
                context.render(a4,vc);
                context.render(b7,vc);
                break;
            }
            case 48: {
                context.render(a4,vc);
                context.render(b8,vc);
                break;
            }
            case 49: {
                context.render(a4,vc);
                context.render(b9,vc);
                break;
            }
            case 50: {
                context.render(a5,vc);
                context.render(b0,vc);
                break;
            }
            case 51: {
                context.render(a5,vc);
                context.render(b1,vc);
                break;
            }
            case 52: {
                context.render(a5,vc);
                context.render(b2,vc);
                break;
            }
            case 53: {
                context.render(a5,vc);
                context.render(b3,vc);
                break;
            }
            case 54: {
                context.render(a5,vc);
                context.render(b4,vc);
                break;
            }
            case 55: {
                context.render(a5,vc);
                context.render(b5,vc);
                break;
            }
            case 56: {
                context.render(a5,vc);
                context.render(b6,vc);
                break;
            }
            case 57: {
                context.render(a5,vc);
                context.render(b7,vc);
                break;
            }
            case 58: {
                context.render(a5,vc);
                context.render(b8,vc);
                break;
            }
            case 59: {
                context.render(a5,vc);
                context.render(b9,vc);
                break;
            }
            case 60: {
                context.render(a6,vc);
                context.render(b0,vc);
                break;
            }
            case 61: {
                context.render(a6,vc);
                context.render(b1,vc);
                break;
            }
            case 62: {
                context.render(a6,vc);
                context.render(b2,vc);
                break;
            }
            case 63: {
                context.render(a6,vc);
                context.render(b3,vc);
                break;
            }
            case 64: {
                context.render(a6,vc);
                context.render(b4,vc);
                break;
            }
            case 65: {
                context.render(a6,vc);
                context.render(b5,vc);
                break;
            }
            case 66: {
                context.render(a6,vc);
                context.render(b6,vc);
                break;
            }
            case 67: {
                context.render(a6,vc);
                context.render(b7,vc);
                break;
            }
            case 68: {
                context.render(a6,vc);
                context.render(b8,vc);
                break;
            }
            case 69: {
                context.render(a6,vc);
                context.render(b9,vc);
                break;
            }
            case 70: {
                context.render(a7,vc);
                context.render(b0,vc);
                break;
            }
            case 71: {
                context.render(a7,vc);
                context.render(b1,vc);
                break;
            }
            case 72: {
                context.render(a7,vc);
                context.render(b2,vc);
                break;
            }
            case 73: {
                context.render(a7,vc);
                context.render(b3,vc);
                break;
            }
            case 74: {
                context.render(a7,vc);
                context.render(b4,vc);
                break;
            }
            case 75: {
                context.render(a7,vc);
                context.render(b5,vc);
                break;
            }
            case 76: {
                context.render(a7,vc);
                context.render(b6,vc);
                break;
            }
            case 77: {
                context.render(a7,vc);
                context.render(b7,vc);
                break;
            }
            case 78: {
                context.render(a7,vc);
                context.render(b8,vc);
                break;
            }
            case 79: {
                context.render(a7,vc);
                context.render(b9,vc);
                break;
            }
            case 80: {
                context.render(a8,vc);
                context.render(b0,vc);
                break;
            }
            case 81: {
                context.render(a8,vc);
                context.render(b1,vc);
                break;
            }
            case 82: {
                context.render(a8,vc);
                context.render(b2,vc);
                break;
            }
            case 83: {
                context.render(a8,vc);
                context.render(b3,vc);
                break;
            }
            case 84: {
                context.render(a8,vc);
                context.render(b4,vc);
                break;
            }
            case 85: {
                context.render(a8,vc);
                context.render(b5,vc);
                break;
            }
            case 86: {
                context.render(a8,vc);
                context.render(b6,vc);
                break;
            }
            case 87: {
                context.render(a8,vc);
                context.render(b7,vc);
                break;
            }
            case 88: {
                context.render(a8,vc);
                context.render(b8,vc);
                break;
            }
            case 89: {
                context.render(a8,vc);
                context.render(b9,vc);
                break;
            }
            case 90: {
                context.render(a9,vc);
                context.render(b0,vc);
                break;
            }
            case 91: {
                context.render(a9,vc);
                context.render(b1,vc);
                break;
            }
            case 92: {
                context.render(a9,vc);
                context.render(b2,vc);
                break;
            }
            case 93: {
                context.render(a9,vc);
                context.render(b3,vc);
                break;
            }
            case 94: {
                context.render(a9,vc);
                context.render(b4,vc);
                break;
            }
            case 95: {
                context.render(a9,vc);
                context.render(b5,vc);
                break;
            }
            case 96: {
                context.render(a9,vc);
                context.render(b6,vc);
                break;
            }
            case 97: {
                context.render(a9,vc);
                context.render(b7,vc);
                break;
            }
            case 98: {
                context.render(a9,vc);
                context.render(b8,vc);
                break;
            }
            // 99 is the last case and there is no default. A count below 0 or above 99 matches
            // nothing, so no digit part is drawn.
            case 99: {
                context.render(a9,vc);
                context.render(b9,vc);
                break;
            }


        }
        // Drawn every frame regardless of ammo or attachments.
        context.render(vc, main, hammer);

        // The left arm depends on the context check, while the right arm below is drawn
        // unconditionally. The boolean second argument is false for the left arm and true for the
        // right.
        if (context.shouldShowLeftArm()){
            context.renderArm(this.left_arm, false);
        }
        context.renderArm(this.right_arm,true);
    }

    /**
     * Attachments are placed relative to gun parts whose poses were set by this frame's
     * animations, before afterRender resets them.
     */
    protected void renderAttachmentsModel(GunRenderContext context) {
        // The pose is pushed before translating to the slide and popped after the scope is drawn.
        // This keeps the slide translation from leaking into the magazine and remaining
        // attachments rendered next.
        if (!context.notHasScope()) {
            context.pushPose().translateTo(slide)
                    .renderScopeAttachment(scope)
                    .popPose();
        }
        // The magazine attachment is anchored at mag even when the stack would select mag_0. The
        // condition is the exact inverse of the one guarding the built-in magazines.
        context.renderMagAttachmentIf(mag, !context.notHasMag());
        // Called last, after the scope and magazine have been handled explicitly.
        context.renderAllAttachmentsLeft(gun);
    }

    /**
     * Shell and muzzle flash are drawn after the gun and attachment passes; the flash call gets a
     * fixed 1.0F.
     */
    protected void renderPostEffect(GunRenderContext context) {
        context.renderBulletShell();
        context.renderMuzzleFlash(1.0F);
    }

    /**
     * Nothing is animated unless the view is first or third person.
     */
    protected void animationGlobal(GunRenderContext context) {
        // Recoil, unjam, reload and camera blending run only in first person. The shoot animation,
        // below, runs in both views.
        if (context.isFirstPerson || context.isThirdPerson()) {
            if (context.isFirstPerson) {
                AnimationHandler.INSTANCE.applyRecoil(this);
                // Applied by the name "unjam" through AnimationHandler, not through the unjam
                // field.
                AnimationHandler.INSTANCE.apply(this, "unjam");
                // Reload and camera mixing are skipped while ReloadingHandler reports a generic
                // reload.
                if (!ReloadingHandler.isReloadingGeneric()) {
                    AnimationHandler.INSTANCE.applyReload(this);
                    CameraAnimationHandler.INSTANCE.mix(camera);
                }
            }

            // Guarded because shoot is null when the JSON has no "shoot" entry. The animation
            // receives Clients.lastShootMain() and 1.0F.
            if (shoot != null) {
                KeyframeAnimations.animate(this, shoot, Clients.lastShootMain(), 1.0F);
            }
        }
    }

    /**
     * Animation calls write poses into these parts each frame. Resetting them here stops those
     * transforms from carrying over into the next render. A new part that is animated needs a
     * matching reset line.
     */
    protected void afterRender(GunRenderContext gunRenderContext) {
        this.right_arm.resetPose();
        this.mag.resetPose();
        this.mag_0.resetPose();
        this.left_arm.resetPose();
        this.main.resetPose();
        this.scope.resetPose();
        this.slide.resetPose();
        this.slide_open.resetPose();
        this.hammer.resetPose();
        this.root.resetPose();
        this.gun.resetPose();
        this.camera.resetPose();

        // Every digit part and both containers are reset, including the ones not drawn this frame,
        // since animations may have moved any of them.
        this.a0.resetPose();
        this.a1.resetPose();
        this.a2.resetPose();
        this.a3.resetPose();
        this.a4.resetPose();
        this.a5.resetPose();
        this.a6.resetPose();
        this.a7.resetPose();
        this.a8.resetPose();
        this.a9.resetPose();
        this.b0.resetPose();
        this.b1.resetPose();
        this.b2.resetPose();
        this.b3.resetPose();
        this.b4.resetPose();
        this.b5.resetPose();
        this.b6.resetPose();
        this.b7.resetPose();
        this.b8.resetPose();
        this.b9.resetPose();
        this.integer.resetPose();
        this.integer2.resetPose();
    }
    /**
     * Returns the "recoil" entry cached in the constructor, or null if the animation JSON has no
     * entry by that name.
     */
    public AnimationDefinition getRecoil() {
        return recoil;
    }
}
