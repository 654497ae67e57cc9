package com.prilatro.gcaadvanced.magazines;

import com.prilatro.gcaadvanced.registry.ItemRegistry;

import net.minecraft.world.item.Item;

public class StanagMagazine extends MagazineItem {
    public static Item[] ammo = {ItemRegistry.NATO556.get()};
    /**
     * Holds 30 rounds and accepts only NATO556.
     */
    public StanagMagazine() {
        super(new Properties()
                .m_41499_(30).m_41503_(30).setNoRepair(),ammo);
    }
}
