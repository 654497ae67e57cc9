/*
 * Draws a pistol model on the client and drives its animations. The constructor loads a Bedrock
 * animation file and keeps its recoil, shoot and unjam clips, and postInit looks up the named mesh
 * parts once and stores them in fields. The render hooks read those fields to draw the body, one
 * of two magazines, a closed or open slide, a two-digit ammo counter, attachments and effects.
 * animationGlobal applies the recoil, unjam, reload and shoot animations to the parts, and
 * afterRender puts the posed parts back to their rest pose. The part fields stay null until
 * postInit runs, so every render hook depends on it having run first.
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
 * Overrides the GunModel hooks for part setup, drawing, animation, post effects, pose reset and
 * recoil lookup.
 */
public class Glock17Model extends GunModel  {
	/**
	 * The single texture that every part drawn in renderGunModel is bound to through one vertex
	 * consumer.
	 */
	private final ResourceLocation TEXTURE = new ResourceLocation("gcaadvanced", "guns/glock17/glock17.png");

	public Glock17Model(){
		// The geometry and animation files are passed to super, and the same animation path is
		// loaded again into the animations field.
		super(new ResourceLocation("gcaadvanced", "guns/glock17/glock17.geo.json"), new ResourceLocation("gcaadvanced", "guns/glock17/glock17.animation.json"));
		// The animations field initializer runs after super() returns and before this body, so the
		// map is already filled here. A clip name that is missing from the file makes Map.get
		// return null, which leaves that field null.
		recoil = animations.get("recoil");
		shoot = animations.get("shoot");
		unjam = animations.get("unjam");
	}

	/**
	 * Digit meshes: a0 to a9 sit under integer and b0 to b9 under integer2. renderGunModel
	 * combines one from each group to show the ammo count, and slide_open is the alternative mesh
	 * to slide.
	 */
	private ModelPart main, slide, mag, mag_0, slide_open, scope, integer, a1, a2, a3, a4, a5, a6, a7, a8, a9, a0, integer2, b1, b2, b3, b4, b5, b6, b7, b8, b9, b0;
	/**
	 * Final and assigned only in the constructor. shoot is null-checked before use, but recoil is
	 * handed out as is by getRecoil.
	 */
	private final AnimationDefinition recoil, shoot, unjam;
	Map<String, AnimationDefinition> animations = ArsenalLib.loadBedRockAnimationWithSound(new ResourceLocation("gcaadvanced", "guns/glock17/glock17.animation.json"));


	@Override
	protected void postInit(ModelPart gun, ModelPart root) {
		this.main = gun.getChild("main").meshing();
		this.slide = gun.getChild("slide").meshing();
		// scope is looked up under slide rather than gun, so slide has to be assigned on the line
		// before.
		this.scope = slide.getChild("s_scope").meshing();
		this.slide_open = gun.getChild("slide_open").meshing();
		this.mag = gun.getChild("mag").meshing();
		this.mag_0 = gun.getChild("mag_0").meshing();
		// integer must be assigned before a1 to a9 are read from it, and integer2 likewise before
		// b1 to b9.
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
		// One buffer for the whole model, so every part below is drawn with TEXTURE.
		VertexConsumer vertexConsumer = context.getBuffer(RenderType.m_110452_(TEXTURE));
		// Hide and show parts
		context.renderIf(mag, vertexConsumer, context.notHasMag() && context.itemStack.m_41783_().m_128451_("extended")!=1);
		context.renderIf(mag_0, vertexConsumer, context.notHasMag() && context.itemStack.m_41783_().m_128451_("extended")==1);
		// Exactly one slide mesh is drawn. slide is shown when the stored "ammo_left" value is
		// nonzero, and slide_open when it is 0.
		context.renderIf(slide, vertexConsumer, context.itemStack.m_41783_().m_128451_("ammo_left") != 0);
		context.renderIf(slide_open, vertexConsumer, context.itemStack.m_41783_().m_128451_("ammo_left") == 0);

		// Draws context.ammoLeft as digits. Counts 0 to 9 draw a single mesh from the a group.
		// Counts 10 to 99 draw the tens digit from the a group and the ones digit from the b
		// group, so 47 draws a4 and b7. A negative count or one of 100 or more matches no case,
		// and no digit is drawn.
		switch (context.ammoLeft) {
			case 0 -> context.render(a0, vertexConsumer);
			case 1 -> context.render(a1, vertexConsumer);
			case 2 -> context.render(a2, vertexConsumer);
			case 3 -> context.render(a3, vertexConsumer);
			case 4 -> context.render(a4, vertexConsumer);
			case 5 -> context.render(a5, vertexConsumer);
			case 6 -> context.render(a6, vertexConsumer);
			case 7 -> context.render(a7, vertexConsumer);
			case 8 -> context.render(a8, vertexConsumer);
			case 9 -> context.render(a9, vertexConsumer);
			// From here on the tens digit is at least 1, so a0 is only ever drawn for a count of
			// exactly 0, while b0 marks the round tens such as 10 and 20.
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
			case 99 -> {
				context.render(a9, vertexConsumer);
				context.render(b9, vertexConsumer);
			}
		}

		// The body mesh is drawn on every call, whatever the ammo or magazine state.
		context.render(vertexConsumer, main);
		// The left arm depends on the context, but the right arm on the next lines is always
		// drawn.
		if (context.shouldShowLeftArm()) {
			context.renderArm(left_arm, false);
		}
		context.renderArm(right_arm, true);
	}


	@Override
	protected void renderAttachmentsModel(GunRenderContext context) {
		// With a scope present, it is placed on the open slide when the stored "last_ammo" value
		// is 0 and on the closed slide otherwise. The two conditions are exclusive, so the scope
		// renders at most once, and pushPose/popPose keep the translation from reaching the
		// attachments drawn after it.
		if (!context.notHasScope() && context.itemStack.m_41783_().m_128451_("last_ammo")==0) {
			context.pushPose()
					.translateTo(slide_open)
					.renderScopeAttachment(scope)
					.popPose();
		}
		if (!context.notHasScope() && context.itemStack.m_41783_().m_128451_("last_ammo")!=0) {
			context.pushPose()
					.translateTo(slide)
					.renderScopeAttachment(scope)
					.popPose();
		}
		// Magazine attachments follow the mag part, and only when a magazine is present.
		context.renderMagAttachmentIf(mag, !context.notHasMag());
		// Renders whatever attachments the calls above did not draw, placed relative to the gun
		// root part.
		context.renderAllAttachmentsLeft(gun);
	}

	@Override
	protected void renderPostEffect(GunRenderContext context) {
		// Shell ejection and a muzzle flash at scale 1f, with no conditions checked here.
		context.renderBulletShell();
		context.renderMuzzleFlash(1f);
	}

	protected void animationGlobal(GunRenderContext context) {
		// Nothing is animated unless the model is shown in first or third person.
		if (context.isFirstPerson || context.isThirdPerson()) {
			if(context.isFirstPerson) {
				// Recoil, unjam and reload, along with the camera mix, apply only in first person.
				// Reload and the camera mix are skipped while
				// ReloadingHandler.isReloadingGeneric() is true.
				AnimationHandler.INSTANCE.applyRecoil(this);
				AnimationHandler.INSTANCE.apply(this, "unjam");
				if (!ReloadingHandler.isReloadingGeneric()) {
					AnimationHandler.INSTANCE.applyReload(this);
					CameraAnimationHandler.INSTANCE.mix(camera);
				}
			}
			// The shoot clip runs in both views, timed from Clients.lastShootMain(). The null
			// check covers an animation file with no "shoot" entry.
			if (this.shoot != null) {
				KeyframeAnimations.animate(this, shoot, Clients.lastShootMain(), 1f);
			}
		}
	}

	@Override
	protected void afterRender(GunRenderContext gunRenderContext) {
		// Clears the transforms the animations applied to these parts so they do not add up across
		// frames. Only the parts listed here are reset.
		right_arm.resetPose();
		mag.resetPose();
		mag_0.resetPose();
		left_arm.resetPose();
		this.main.resetPose();
		this.slide.resetPose();
		this.slide_open.resetPose();
		this.scope.resetPose();
		this.root.resetPose();
		this.gun.resetPose();
		this.camera.resetPose();
	}

	/**
	 * Returns the "recoil" clip read in the constructor, which is null if the animation file has
	 * no entry of that name.
	 */
	@Override
	public AnimationDefinition getRecoil() {
		return recoil;
	}
}
