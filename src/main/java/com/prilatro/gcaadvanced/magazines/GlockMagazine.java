/*
 * Magazine item that accepts only ItemRegistry.NINEMM rounds, passes 17 to both m_41499_ and
 * m_41503_, and turns repair off.
 */
package com.prilatro.gcaadvanced.magazines;

import com.prilatro.gcaadvanced.registry.ItemRegistry;

import net.minecraft.world.item.Item;

public class GlockMagazine extends MagazineItem {
    public static Item[] ammo = {ItemRegistry.NINEMM.get()};

    public GlockMagazine() {
        super(new Properties()
                .m_41499_(17).m_41503_(17).setNoRepair(),ammo);
    }
}
