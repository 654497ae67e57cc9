/*
 * Magazine item that accepts only ItemRegistry.NINEMM rounds, passes 24 to both m_41499_ and
 * m_41503_, and turns repair off as well.
 */
package com.prilatro.gcaadvanced.magazines;

import com.prilatro.gcaadvanced.registry.ItemRegistry;

import net.minecraft.world.item.Item;

public class CZ75MagazineExtended extends MagazineItem {
    public static Item[] ammo = {ItemRegistry.NINEMM.get()};
    public CZ75MagazineExtended() {
        super(new Properties()
                .m_41499_(24).m_41503_(24).setNoRepair(),ammo);
    }
}
