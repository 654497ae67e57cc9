// Stand-in for Minecraft's Mob: a living entity with a goal selector.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    // goalSelector
    public final GoalSelector f_21345_ = new GoalSelector();

    protected Mob(Level level, float width, float height) {
        super(level, width, height);
    }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return ItemStack.EMPTY;
    }
}
