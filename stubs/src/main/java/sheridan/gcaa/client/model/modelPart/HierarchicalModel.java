// Stand-in for GCAA's HierarchicalModel: a model with a root part.
package sheridan.gcaa.client.model.modelPart;

import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> {
    public abstract ModelPart root();
}
