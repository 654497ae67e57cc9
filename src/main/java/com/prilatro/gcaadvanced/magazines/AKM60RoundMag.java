/*
 * Magazine item that accepts only ItemRegistry.SOVIET762 rounds, passes 60 to both m_41499_ and
 * m_41503_, and turns repair off.
 */
package com.prilatro.gcaadvanced.magazines;

import com.prilatro.gcaadvanced.registry.ItemRegistry;

import net.minecraft.world.item.Item;

public class AKM60RoundMag extends MagazineItem {
    public static Item[] ammo = {ItemRegistry.SOVIET762.get()};
    public AKM60RoundMag() {
        super(new Properties()
                .m_41499_(60).m_41503_(60).setNoRepair(),ammo);
    }
}
