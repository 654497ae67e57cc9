// Stand-in for Minecraft's ItemRenderer: it draws nothing and records the items asked for.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemRenderer {
    private final List<ItemStack> rendered = new ArrayList<>();

    // getModel
    public BakedModel m_174264_(ItemStack stack, Level level, LivingEntity entity, int seed) {
        return new BakedModel() {
        };
    }

    // render
    public void m_115143_(ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack,
            MultiBufferSource buffer, int light, int overlay, BakedModel model) {
        rendered.add(stack);
    }

    // the items drawn, for a run to read back
    public List<ItemStack> rendered() {
        return rendered;
    }
}
