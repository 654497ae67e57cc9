// Stand-in for GCAA's HeadBox: the head-shot box, a cube at a height of the entity's box.
package sheridan.gcaa.common;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HeadBox {
    private final float yPos;
    private final float size;

    public HeadBox(float yPos, float size) {
        this.yPos = yPos;
        this.size = size;
    }

    public AABB createAABB(Entity entity) {
        AABB box = entity.m_20191_();
        double len = box.m_82362_() * size;
        Vec3 center = box.m_82399_();
        double y = box.f_82289_ + yPos * box.m_82376_();
        return new AABB(center.f_82479_ - len / 2D, y - len / 2D, center.f_82481_ - len / 2D,
                center.f_82479_ + len / 2D, y + len / 2D, center.f_82481_ + len / 2D);
    }
}
