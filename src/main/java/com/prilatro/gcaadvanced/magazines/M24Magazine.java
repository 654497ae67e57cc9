/*
 * Magazine item that accepts only ItemRegistry.NATO308 rounds, passes 5 to both m_41499_ and
 * m_41503_, and turns repair off.
 */
package com.prilatro.gcaadvanced.magazines;

import com.prilatro.gcaadvanced.registry.ItemRegistry;

import net.minecraft.world.item.Item;

public class M24Magazine extends MagazineItem {
    public static Item[] ammo = {ItemRegistry.NATO308.get()};
    public M24Magazine() {
        super(new Properties()
                .m_41499_(5).m_41503_(5).setNoRepair(),ammo);

    }

}
