/*
 * Equipable item whose m_40402_ returns the slot passed to the constructor. The slot field is
 * public and mutable, so reassigning it changes what m_40402_ returns.
 */
package com.prilatro.gcaadvanced.armor;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.Item;

public class ComplexArmorItem extends Item implements Equipable {

    public EquipmentSlot slot;
    public ComplexArmorItem(Item.Properties properties, EquipmentSlot slot) {
        super(properties);
        this.slot = slot;
    }

    @Override
    public EquipmentSlot m_40402_() {
        return slot;
    }
}
