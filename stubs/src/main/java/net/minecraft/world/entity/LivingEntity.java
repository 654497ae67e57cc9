// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    protected LivingEntity(Level level, float width, float height) {
        super(level, width, height);
    }

    // getItemInHand
    public abstract ItemStack m_21120_(InteractionHand hand);

    // getMainHandItem
    public ItemStack m_21205_() {
        return m_21120_(InteractionHand.MAIN_HAND);
    }

    // getEquipmentSlotForItem: an equipable item's own slot, else the main hand
    public static EquipmentSlot m_147233_(ItemStack stack) {
        Equipable equipable = Equipable.m_269088_(stack);
        return equipable != null ? equipable.m_40402_() : EquipmentSlot.MAINHAND;
    }
}
