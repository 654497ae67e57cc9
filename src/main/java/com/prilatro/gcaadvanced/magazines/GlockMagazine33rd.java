/*
 * Magazine item that accepts only ItemRegistry.NINEMM rounds, passes 33 to both m_41499_ and
 * m_41503_, and turns repair off as well.
 */
package com.prilatro.gcaadvanced.magazines;

import com.prilatro.gcaadvanced.registry.ItemRegistry;

import net.minecraft.world.item.Item;

public class GlockMagazine33rd extends MagazineItem {
    public static Item[] ammo = {ItemRegistry.NINEMM.get()};
    public GlockMagazine33rd() {
        super(new Properties()
                .m_41499_(33).m_41503_(33).setNoRepair(),ammo);
    }
}
