/*
 * Iron helmet ArmorItem built with properties m_41503_(350) and m_41487_(1), with m_40404_
 * overridden to return 2.
 */
package com.prilatro.gcaadvanced.armor;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;

public class ArmorTest extends ArmorItem {
    public ArmorTest() {
        super(ArmorMaterials.IRON, Type.HELMET, new Item.Properties().m_41503_(350).m_41487_(1));
    }

    @Override
    public int m_40404_() {
        return 2;
    }
}
