// Stand-in for Minecraft's Equipable.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.level.ItemLike;

public interface Equipable {
    // getEquipmentSlot
    EquipmentSlot m_40402_();

    // get: the slot an item equips to, or null for an item that isn't equipable
    static Equipable m_269088_(ItemStack stack) {
        // Only the item is checked; the game also takes the block of a BlockItem when that block
        // is equipable.
        return stack.m_41720_() instanceof Equipable equipable ? equipable : null;
    }
}
