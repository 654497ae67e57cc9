// Stand-in for Minecraft's Inventory: 36 slots, the first 9 the hotbar, one of them selected; the stack carried by the mouse.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public static final int SIZE = 36;
    private final ItemStack[] items = new ItemStack[SIZE];
    // selected
    public int f_35977_;
    private ItemStack carried = ItemStack.EMPTY;

    public Inventory() {
        java.util.Arrays.fill(items, ItemStack.EMPTY);
    }

    // getItem: an emptied stack reads as empty
    public ItemStack m_8020_(int slot) {
        if (items[slot].m_41619_()) {
            items[slot] = ItemStack.EMPTY;
        }
        return items[slot];
    }

    // setItem
    public void m_6836_(int slot, ItemStack stack) {
        items[slot] = stack;
    }

    // getSelected
    public ItemStack m_36056_() {
        return m_8020_(f_35977_);
    }

    // the stack carried by the mouse in an open container
    public ItemStack getCarried() {
        return carried;
    }

    public void setCarried(ItemStack stack) {
        this.carried = stack;
    }
}
