// Stand-in for GCAA's GunRenderContext: the gun stack being drawn, its rounds and attachments; it draws nothing and records the parts drawn, with their texture.
package sheridan.gcaa.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import sheridan.gcaa.client.model.attachments.IAttachmentModel;
import sheridan.gcaa.client.model.modelPart.ModelPart;
import sheridan.gcaa.client.model.registry.GunModelRegister;
import sheridan.gcaa.items.gun.IGun;

public class GunRenderContext {
    private record Buffer(RenderType renderType) implements VertexConsumer {
    }

    public final PoseStack poseStack;
    public final ItemStack itemStack;
    public final IGun gun;
    public final int ammoLeft;
    public final boolean isFirstPerson;
    public final ItemDisplayContext transformType;
    private final Map<String, AttachmentRenderEntry> attachments = new LinkedHashMap<>();
    private final List<AttachmentRenderEntry> renderedEntries = new ArrayList<>();
    private final Map<String, Object> localSaved = new HashMap<>();
    private final List<String> drawn = new ArrayList<>();

    public GunRenderContext(PoseStack poseStack, ItemStack itemStack, ItemDisplayContext transformType, List<AttachmentRenderEntry> attachments) {
        this.poseStack = poseStack;
        this.itemStack = itemStack;
        this.gun = (IGun) itemStack.m_41720_();
        this.ammoLeft = gun.getAmmoLeft(itemStack);
        this.transformType = transformType;
        this.isFirstPerson = transformType == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND || transformType == ItemDisplayContext.FIRST_PERSON_LEFT_HAND;
        attachments.forEach(entry -> this.attachments.put(entry.modelSlotName, entry));
    }

    // each part drawn, as "name" or "name@texture", for a run to read back
    public List<String> drawn() {
        return drawn;
    }

    public boolean isThirdPerson() {
        return transformType == ItemDisplayContext.THIRD_PERSON_RIGHT_HAND || transformType == ItemDisplayContext.THIRD_PERSON_LEFT_HAND;
    }

    public VertexConsumer getBuffer(RenderType renderType) {
        return new Buffer(renderType);
    }

    // draws a visible part and its children
    public void render(ModelPart part, VertexConsumer vertexConsumer) {
        if (!part.visible) {
            return;
        }
        drawn.add(vertexConsumer instanceof Buffer buffer ? part.name + "@" + buffer.renderType().texture() : part.name);
        part.getChildren().values().forEach(child -> render(child, vertexConsumer));
    }

    public void render(VertexConsumer vertexConsumer, ModelPart... parts) {
        for (ModelPart part : parts) {
            render(part, vertexConsumer);
        }
    }

    public void renderIf(ModelPart part, VertexConsumer vertexConsumer, boolean condition) {
        if (condition) {
            render(part, vertexConsumer);
        }
    }

    public void renderArm(ModelPart arm, boolean mainHand) {
        if (isFirstPerson) {
            drawn.add(arm.name);
        }
    }

    public void renderArmLong(ModelPart arm, boolean mainHand) {
        renderArm(arm, mainHand);
    }

    public boolean shouldShowLeftArm() {
        return !has("grip");
    }

    public boolean shouldBulletRender() {
        return ammoLeft > 0;
    }

    public void renderBulletShell() {
    }

    public void renderMuzzleFlash(float scale) {
    }

    public boolean has(String slotName) {
        return attachments.containsKey("s_" + slotName);
    }

    public boolean notHasMag() {
        return !has("mag");
    }

    public boolean notHasScope() {
        return !has("scope");
    }

    public boolean notHasHandguard() {
        return !has("handguard");
    }

    public boolean notHasStock() {
        return !has("stock");
    }

    public AttachmentRenderEntry getAttachmentRenderEntry(String modelSlotName) {
        return attachments.get(modelSlotName);
    }

    // the sight in use: only a scope seen in first person
    public boolean isEffectiveSight(AttachmentRenderEntry entry) {
        return isFirstPerson && "scope".equals(entry.slotName);
    }

    public void renderEntry(AttachmentRenderEntry entry, ModelPart part) {
        if (entry == null || renderedEntries.contains(entry)) {
            return;
        }
        renderedEntries.add(entry);
        IAttachmentModel model = GunModelRegister.getAttachmentModel(entry.attachment);
        if (model != null) {
            model.render(this, entry, part);
        }
    }

    public void renderMagAttachmentIf(ModelPart mag, boolean condition) {
        if (condition) {
            renderEntry(getAttachmentRenderEntry("s_mag"), mag);
        }
    }

    public GunRenderContext renderScopeAttachment(ModelPart part) {
        renderEntry(getAttachmentRenderEntry("s_scope"), part);
        return this;
    }

    // the attachments not drawn yet, each at the gun's part of its slot's name
    public void renderAllAttachmentsLeft(ModelPart gun) {
        for (AttachmentRenderEntry entry : List.copyOf(attachments.values())) {
            renderEntry(entry, gun.hasChild(entry.modelSlotName) ? gun.getChild(entry.modelSlotName) : gun);
        }
    }

    public GunRenderContext pushPose() {
        poseStack.m_85836_();
        return this;
    }

    public GunRenderContext translateTo(ModelPart part) {
        part.translateAndRotate(poseStack);
        return this;
    }

    public GunRenderContext popPose() {
        poseStack.m_85849_();
        return this;
    }

    public Object getLocalSaved(String key) {
        return localSaved.get(key);
    }

    public void saveInLocal(String key, Object value) {
        localSaved.put(key, value);
    }
}
