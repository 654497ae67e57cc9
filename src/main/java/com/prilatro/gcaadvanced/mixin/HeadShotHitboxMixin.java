/*
 * Mixin that replaces HeadBox.createAABB, so the head box is built from the entity's bounding box
 * grown by m_82377_(0.08, 0.25, 0.08). The yPos and size fields it reads are HeadBox's own fields,
 * reached through @Shadow.
 */
package com.prilatro.gcaadvanced.mixin;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

import sheridan.gcaa.common.HeadBox;

@Mixin(value = HeadBox.class, remap = false)
public class HeadShotHitboxMixin {

    @Shadow
    @Final
    private float yPos;

    @Shadow
    @Final
    private float size;

    // Builds the head box from a slightly inflated entity bounding box.
    @Overwrite
    public AABB createAABB(Entity entity) {
        return gcaadvanced$createAABB(entity.m_20191_().m_82377_(0.08,0.25,0.08));
    }

    /**
     * The result is a cube with edge len = sx * size, centred on m_82399_ in x and z, with its
     * vertical centre at f_82289_ + yPos * sy. For example, sx 0.8, sy 2.0, size 0.5 and yPos 0.9
     * give len 0.4, centred 1.8 above f_82289_.
     */
    public AABB gcaadvanced$createAABB(AABB entityAABB) {
        double sx = entityAABB.m_82362_();
        double sy = entityAABB.m_82376_();
        double len = sx * this.size;
        Vec3 center = entityAABB.m_82399_();
        return new AABB(center.f_82479_ - len / 2D, entityAABB.f_82289_ + this.yPos * sy - len / 2D, center.f_82481_ - len / 2D, center.f_82479_ + len / 2D, entityAABB.f_82289_ +this.yPos * sy + len / 2D, center.f_82481_ + len / 2D);
    }
}
