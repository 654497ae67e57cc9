package com.prilatro.gcaadvanced.magazines;

import com.prilatro.gcaadvanced.registry.ItemRegistry;

import net.minecraft.world.item.Item;

public class Stanag10rdMagazine extends MagazineItem {
    public static Item[] ammo = {ItemRegistry.NATO556.get()};
    /**
     * Holds 10 rounds and accepts only NATO556.
     */
    public Stanag10rdMagazine() {
        super(new Properties()
                .m_41499_(10).m_41503_(10).setNoRepair(),ammo);
    }
}
