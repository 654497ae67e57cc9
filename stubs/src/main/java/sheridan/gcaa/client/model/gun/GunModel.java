// Stand-in for GCAA's GunModel: builds root, gun, arms and camera from the geo file, then the subclass's parts; renders in GCAA's order.
package sheridan.gcaa.client.model.gun;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import sheridan.gcaa.client.animation.frameAnimation.AnimationDefinition;
import sheridan.gcaa.client.model.IGunModel;
import sheridan.gcaa.client.model.ISlotProviderModel;
import sheridan.gcaa.client.model.modelPart.HierarchicalModel;
import sheridan.gcaa.client.model.modelPart.ModelPart;
import sheridan.gcaa.client.render.GunRenderContext;
import sheridan.gcaa.lib.ArsenalLib;

public abstract class GunModel extends HierarchicalModel<Entity> implements IGunModel, ISlotProviderModel {
    public final ModelPart root;
    public final ModelPart gun;
    public final ModelPart left_arm;
    public final ModelPart right_arm;
    public final ModelPart camera;
    private final Map<String, AnimationDefinition> animations;

    public GunModel(ResourceLocation modelPath, ResourceLocation animationPath) {
        this.root = ArsenalLib.loadBedRockGunModel(modelPath).bakeRoot().getChild("root");
        this.gun = root.getChild("gun");
        this.left_arm = root.getChild("left_arm");
        this.right_arm = root.getChild("right_arm");
        this.camera = root.getChild("camera");
        this.animations = ArsenalLib.loadBedRockAnimationWithSound(animationPath);
        postInit(gun, root);
    }

    protected abstract void postInit(ModelPart gun, ModelPart root);

    public AnimationDefinition get(String name) {
        return animations.get(name);
    }

    @Override
    public ModelPart root() {
        return root;
    }

    @Override
    public void render(GunRenderContext context) {
        animationGlobal(context);
        renderGunModel(context);
        renderAttachmentsModel(context);
        renderPostEffect(context);
        afterRender(context);
    }

    protected abstract void animationGlobal(GunRenderContext context);

    protected abstract void renderGunModel(GunRenderContext context);

    protected abstract void renderAttachmentsModel(GunRenderContext context);

    protected abstract void renderPostEffect(GunRenderContext context);

    protected abstract void afterRender(GunRenderContext context);

    public abstract AnimationDefinition getRecoil();

    public void handleGunTranslate(PoseStack poseStack) {
        root.translateAndRotate(poseStack);
        gun.translateAndRotate(poseStack);
    }

    @Override
    public void handleSlotTranslate(PoseStack poseStack, String modelSlotName) {
        handleGunTranslate(poseStack);
        if (gun.hasChild(modelSlotName)) {
            gun.getChild(modelSlotName).translateAndRotate(poseStack);
        }
    }

    @Override
    public boolean hasSlot(String modelSlotName) {
        return gun.hasChild(modelSlotName);
    }
}
