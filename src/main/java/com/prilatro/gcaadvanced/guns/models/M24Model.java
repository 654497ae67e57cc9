/*
 * Draws a client-side gun model from a geometry file and an animation file, using one texture, and
 * shows the remaining ammo as a one- or two-digit counter built from separate digit meshes.
 * postInit looks up the named parts in the loaded part tree and stores them in fields.
 * renderGunModel draws the magazine, the counter digits for context.ammoLeft, the bolt, the body
 * and the arms. The other overridden hooks add attachments and a muzzle flash, layer first-person
 * animations, and reset part poses once rendering is done. The recoil animation is read from the
 * animation file when the model is built and exposed through getRecoil.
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
public class M24Model extends GunModel {
    /**
     * renderGunModel reads this texture location every time it builds its render type. Every part
     * this class draws uses that one texture.
     */
    private ResourceLocation TEXTURE = new ResourceLocation("gcaadvanced", "guns/m24/m24.png");

    /**
     * These part fields are null until postInit fills them, so the render and reset methods depend
     * on postInit having run first.
     */
    private ModelPart m24;
    private ModelPart mag;
    private ModelPart bolt;
    /**
     * This group holds the ten digit meshes a0 to a9. The counter uses them for the only digit of
     * counts 0 to 9 and for the tens digit of counts 10 to 99.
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
     * This group holds the ten digit meshes b0 to b9. The counter draws one of them only when the
     * count is 10 or more, and it shows the ones digit.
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
     * The constructor sets both animations with Map.get, so either one is null if the animation
     * file has no entry under that key. animationGlobal plays unjam by its string name through
     * AnimationHandler and does not read this field.
     */
    private final AnimationDefinition recoil;
    private final AnimationDefinition unjam;

   /**
    * Java runs instance field initializers after the super constructor returns and before the rest
    * of the constructor body. So this map is already loaded when the constructor reads recoil and
    * unjam from it. It loads the same animation resource that is also passed to the superclass.
    */
   Map<String, AnimationDefinition> animations = ArsenalLib.loadBedRockAnimationWithSound(new ResourceLocation("gcaadvanced", "guns/m24/m24.animation.json"));
    public M24Model() {
        // The superclass gets the geometry path and the animation path. The part names looked up
        // in postInit must exist in that geometry file.
        super(new ResourceLocation("gcaadvanced", "guns/m24/m24.geo.json"), new ResourceLocation("gcaadvanced", "guns/m24/m24.animation.json"));
        // A missing key gives null here rather than an exception.
        this.recoil = animations.get("recoil");
        this.unjam = animations.get("unjam");
    }

    @Override
    protected void postInit(ModelPart gun, ModelPart root) {
        // Each field is resolved by the child name it has in the geometry, so the names must match
        // the file exactly. The field m24 is bound to the child called "body".
        this.m24 = gun.getChild("body").meshing();
        this.mag = gun.getChild("mag").meshing();
        this.bolt = gun.getChild("bolt").meshing();
        // The integer group must be assigned before its children are looked up, because the a1 to
        // a0 lookups go through this field and not through gun.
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
        // This is the same pattern for the second digit group. Its children are looked up through
        // integer2, so this assignment has to come first.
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


    @Override
    protected void renderGunModel(GunRenderContext context) {

        // One vertex consumer is built per call from TEXTURE. The magazine, the digits, the bolt
        // and the body are all sent to this same buffer.
        VertexConsumer builder = context.getBuffer(RenderType.m_110452_(TEXTURE));

        // The magazine is drawn only when the condition passed in, context.notHasMag(), holds.
        // Otherwise it is skipped for this frame.
        context.renderIf(this.mag, builder, context.notHasMag());
        // Ammo counter: "a" parts show the first digit, "b" parts the second digit
        switch (context.ammoLeft){
            // Counts 0 to 9 draw a single a part and no b part. For example, 7 takes this branch's
            // pattern and draws only a7. The switch has no default branch, so a count below 0 or
            // above 99 draws no digit at all.
            case 0 -> {
                context.render(a0, builder);
            }
            case 1 -> {
                context.render(a1, builder);
            }
            case 2 -> {
                context.render(a2, builder);
            }

            case 3 -> {
                context.render(a3, builder);
            }

            case 4 -> {
                context.render(a4, builder);
            }

            case 5 -> {
                context.render(a5, builder);
            }

            case 6 -> {
                context.render(a6, builder);
            }
            case 7 -> {
                context.render(a7, builder);
            }
            case 8 -> {
                context.render(a8, builder);
            }
            case 9 -> {
                context.render(a9, builder);
            }
            // From 10 up, each case n draws a[n / 10] and b[n % 10]. For example, 10 draws a1 and
            // b0, and 47 draws a4 and b7. A change to the digit layout has to be applied to every
            // case by hand.
            case 10 -> {
                context.render(a1, builder);
                context.render(b0, builder);
            }
            case 11 -> {
                context.render(a1, builder);
                context.render(b1, builder);
            }
            case 12 -> {
                context.render(a1, builder);
                context.render(b2, builder);
            }
            case 13 -> {
                context.render(a1, builder);
                context.render(b3, builder);
            }
            case 14 -> {
                context.render(a1, builder);
                context.render(b4, builder);

            }

            case 15 -> {
                context.render(a1, builder);
                context.render(b5, builder);
            }
            case 16 -> {
                context.render(a1, builder);
                context.render(b6, builder);
            }
            case 17 -> {
                context.render(a1, builder);
                context.render(b7, builder);
            }
            case 18 -> {
                context.render(a1, builder);
                context.render(b8, builder);
            }
            case 19 -> {
                context.render(a1, builder);
                context.render(b9, builder);
            }
            // For example, 20 / 10 = 2 and 20 % 10 = 0, so this case draws a2 followed by b0. Each
            // later decade repeats the same ten-case pattern with the next a digit.
            case 20 -> {
                context.render(a2, builder);
                context.render(b0, builder);
            }
            case 21 -> {
                context.render(a2, builder);
                context.render(b1, builder);
            }
            case 22 -> {
                context.render(a2, builder);
                context.render(b2, builder);
            }
            case 23 -> {
                context.render(a2, builder);
                context.render(b3, builder);
            }
            case 24 -> {
                context.render(a2, builder);
                context.render(b4, builder);

            }

            case 25 -> {
                context.render(a2, builder);
                context.render(b5, builder);
            }
            case 26 -> {
                context.render(a2, builder);
                context.render(b6, builder);
            }
            case 27 -> {
                context.render(a2, builder);
                context.render(b7, builder);
            }
            case 28 -> {
                context.render(a2, builder);
                context.render(b8, builder);
            }
            case 29 -> {
                context.render(a2, builder);
                context.render(b9, builder);
            }
            case 30 -> {
                context.render(a3, builder);
                context.render(b0, builder);
            }
            case 31 -> {
                context.render(a3, builder);
                context.render(b1, builder);
            }
            case 32 -> {
                context.render(a3, builder);
                context.render(b2, builder);
            }
            case 33 -> {
                context.render(a3, builder);
                context.render(b3, builder);
            }
            case 34 -> {
                context.render(a3, builder);
                context.render(b4, builder);

            }

            case 35 -> {
                context.render(a3, builder);
                context.render(b5, builder);
            }
            case 36 -> {
                context.render(a3, builder);
                context.render(b6, builder);
            }
            case 37 -> {
                context.render(a3, builder);
                context.render(b7, builder);
            }
            case 38 -> {
                context.render(a3, builder);
                context.render(b8, builder);
            }
            case 39 -> {
                context.render(a3, builder);
                context.render(b9, builder);
            }
            case 40 -> {
                context.render(a4, builder);
                context.render(b0, builder);
            }
            case 41 -> {
                context.render(a4, builder);
                context.render(b1, builder);
            }
            case 42 -> {
                context.render(a4, builder);
                context.render(b2, builder);
            }
            case 43 -> {
                context.render(a4, builder);
                context.render(b3, builder);
            }
            case 44 -> {
                context.render(a4, builder);
                context.render(b4, builder);

            }

            case 45 -> {
                context.render(a4, builder);
                context.render(b5, builder);
            }
            case 46 -> {
                context.render(a4, builder);
                context.render(b6, builder);
            }
            case 47 -> {
                context.render(a4, builder);
                context.render(b7, builder);
            }
            case 48 -> {
                context.render(a4, builder);
                context.render(b8, builder);
            }
            case 49 -> {
                context.render(a4, builder);
                context.render(b9, builder);
            }
            case 50 -> {
                context.render(a5, builder);
                context.render(b0, builder);
            }
            case 51 -> {
                context.render(a5, builder);
                context.render(b1, builder);
            }
            case 52 -> {
                context.render(a5, builder);
                context.render(b2, builder);
            }
            case 53 -> {
                context.render(a5, builder);
                context.render(b3, builder);
            }
            case 54 -> {
                context.render(a5, builder);
                context.render(b4, builder);

            }

            case 55 -> {
                context.render(a5, builder);
                context.render(b5, builder);
            }
            case 56 -> {
                context.render(a5, builder);
                context.render(b6, builder);
            }
            case 57 -> {
                context.render(a5, builder);
                context.render(b7, builder);
            }
            case 58 -> {
                context.render(a5, builder);
                context.render(b8, builder);
            }
            case 59 -> {
                context.render(a5, builder);
                context.render(b9, builder);
            }
            case 60 -> {
                context.render(a6, builder);
                context.render(b0, builder);
            }
            case 61 -> {
                context.render(a6, builder);
                context.render(b1, builder);
            }
            case 62 -> {
                context.render(a6, builder);
                context.render(b2, builder);
            }
            case 63 -> {
                context.render(a6, builder);
                context.render(b3, builder);
            }
            case 64 -> {
                context.render(a6, builder);
                context.render(b4, builder);

            }

            case 65 -> {
                context.render(a6, builder);
                context.render(b5, builder);
            }
            case 66 -> {
                context.render(a6, builder);
                context.render(b6, builder);
            }
            case 67 -> {
                context.render(a6, builder);
                context.render(b7, builder);
            }
            case 68 -> {
                context.render(a6, builder);
                context.render(b8, builder);
            }
            case 69 -> {
                context.render(a6, builder);
                context.render(b9, builder);
            }
            case 70 -> {
                context.render(a7, builder);
                context.render(b0, builder);
            }
            case 71 -> {
                context.render(a7, builder);
                context.render(b1, builder);
            }
            case 72 -> {
                context.render(a7, builder);
                context.render(b2, builder);
            }
            case 73 -> {
                context.render(a7, builder);
                context.render(b3, builder);
            }
            case 74 -> {
                context.render(a7, builder);
                context.render(b4, builder);

            }

            case 75 -> {
                context.render(a7, builder);
                context.render(b5, builder);
            }
            case 76 -> {
                context.render(a7, builder);
                context.render(b6, builder);
            }
            case 77 -> {
                context.render(a7, builder);
                context.render(b7, builder);
            }
            case 78 -> {
                context.render(a7, builder);
                context.render(b8, builder);
            }
            case 79 -> {
                context.render(a7, builder);
                context.render(b9, builder);
            }
            case 80 -> {
                context.render(a8, builder);
                context.render(b0, builder);
            }
            case 81 -> {
                context.render(a8, builder);
                context.render(b1, builder);
            }
            case 82 -> {
                context.render(a8, builder);
                context.render(b2, builder);
            }
            case 83 -> {
                context.render(a8, builder);
                context.render(b3, builder);
            }
            case 84 -> {
                context.render(a8, builder);
                context.render(b4, builder);

            }

            case 85 -> {
                context.render(a8, builder);
                context.render(b5, builder);
            }
            case 86 -> {
                context.render(a8, builder);
                context.render(b6, builder);
            }
            case 87 -> {
                context.render(a8, builder);
                context.render(b7, builder);
            }
            case 88 -> {
                context.render(a8, builder);
                context.render(b8, builder);
            }
            case 89 -> {
                context.render(a8, builder);
                context.render(b9, builder);
            }
            case 90 -> {
                context.render(a9, builder);
                context.render(b0, builder);
            }
            case 91 -> {
                context.render(a9, builder);
                context.render(b1, builder);
            }
            case 92 -> {
                context.render(a9, builder);
                context.render(b2, builder);
            }
            case 93 -> {
                context.render(a9, builder);
                context.render(b3, builder);
            }
            case 94 -> {
                context.render(a9, builder);
                context.render(b4, builder);

            }

            case 95 -> {
                context.render(a9, builder);
                context.render(b5, builder);
            }
            case 96 -> {
                context.render(a9, builder);
                context.render(b6, builder);
            }
            case 97 -> {
                context.render(a9, builder);
                context.render(b7, builder);
            }
            case 98 -> {
                context.render(a9, builder);
                context.render(b8, builder);
            }
            // The highest count the counter can show is 99, drawn as a9 with b9.
            case 99 -> {
                context.render(a9, builder);
                context.render(b9, builder);
            }
        }
        // The bolt and the body are drawn after the counter with the multi-part overload, whose
        // buffer argument comes first. They are drawn whatever the ammo count is.
        context.render(builder, bolt, m24);

        // The left arm depends on the context flag, but the right arm is always drawn. left_arm
        // and right_arm are inherited fields that this class never assigns.
        if (context.shouldShowLeftArm()) {
            context.renderArm(left_arm, false);
        }
        context.renderArm(right_arm, true);
    }
@Override
    protected void renderAttachmentsModel(GunRenderContext context) {
        // Attachments are positioned from the inherited gun part and not from the m24 body part.
        context.renderAllAttachmentsLeft(this.gun);

    }



@Override
protected void renderPostEffect(GunRenderContext context) {
    // The muzzle flash is the only post effect here, drawn with the factor 1.5F and no condition
    // in this method.
    context.renderMuzzleFlash(1.5F);
}




    @Override
    protected void animationGlobal(GunRenderContext context) {
        // All of these animations run only in first person, so third-person rendering gets none of
        // them from this method. Unjam and inspect are looked up by string name. That means the
        // animation file's keys, not the fields, decide what plays.
        if (context.isFirstPerson) {
            AnimationHandler.INSTANCE.applyRecoil(this);
            AnimationHandler.INSTANCE.apply(this, "unjam");

            // Reload is applied after recoil and unjam and before inspect and hand actions. Each
            // call works on the same parts, so this fixed order decides how their effects stack
            // within one frame.
            AnimationHandler.INSTANCE.applyReload(this);
            AnimationHandler.INSTANCE.apply(this, "inspect");


            AnimationHandler.INSTANCE.applyHandAction(this);
            // The camera is mixed last, after every part animation for the frame has been applied.
            CameraAnimationHandler.INSTANCE.mix(this.camera);
        }
    }


    @Override
    protected void afterRender(GunRenderContext context) {
        // Animations move the body, arms, camera, root, magazine, gun and bolt, so they are
        // returned to their base pose here. Without this, the offsets set in animationGlobal would
        // carry into the next frame. The digit parts and their two groups are not in this list.
        m24.resetPose();
        right_arm.resetPose();

        left_arm.resetPose();
        this.camera.resetPose();
        this.root.resetPose();
        this.mag.resetPose();
        this.gun.resetPose();
        this.bolt.resetPose();
    }

    /**
     * This returns the "recoil" entry loaded in the constructor, or null if the animation file has
     * no such key.
     */
    public AnimationDefinition getRecoil() {
        return this.recoil;
    }
}
