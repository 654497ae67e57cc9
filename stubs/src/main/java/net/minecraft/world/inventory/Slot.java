// Stand-in for Minecraft's Slot: one slot of the player's inventory in a container.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Inventory container;
    private final int index;

    public Slot(Inventory container, int index) {
        this.container = container;
        this.index = index;
    }

    // getItem
    public ItemStack m_7993_() {
        return container.m_8020_(index);
    }

    // set
    public void m_5852_(ItemStack stack) {
        // Nothing follows the write; the game's Slot.set also calls setChanged.
        container.m_6836_(index, stack);
    }
}
