package com.prilatro.gcaadvanced.armor;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.Item;

/**
 * Equipable item built with m_41487_(1) and m_41503_(350) whose m_40402_ always returns
 * EquipmentSlot.HEAD.
 */
public class EquipableTest extends Item implements Equipable {
    public EquipableTest() {
        super(new Item.Properties().m_41487_(1).m_41503_(350));
    }

    @Override
    public EquipmentSlot m_40402_() {
        return EquipmentSlot.HEAD;
    }
}
