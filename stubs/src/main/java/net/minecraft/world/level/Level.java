// Stand-in for Minecraft's Level: which side it is on and the entities in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level {
    // isClientSide
    public final boolean f_46443_;
    private final List<Entity> entities = new ArrayList<>();

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    // addFreshEntity
    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    // getEntitiesOfClass: the entities of that class whose box meets the given box
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && entity.m_20191_().m_82381_(box)) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    // the entities in this level, for a run to read back
    public List<Entity> entities() {
        return entities;
    }
}
