// Stand-in for Minecraft's SlotAccess: reads and writes one slot.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public interface SlotAccess {
    // get
    ItemStack m_142196_();

    // set
    boolean m_142104_(ItemStack stack);
}
