package com.prilatro.gcaadvanced.magazines;

import com.prilatro.gcaadvanced.registry.ItemRegistry;

import net.minecraft.world.item.Item;

public class MakarovMagazine extends MagazineItem {
    public static Item[] ammo = {ItemRegistry.NINEMM.get()};
    /**
     * Holds 8 rounds and accepts only NINEMM.
     */
    public MakarovMagazine() {
        super(new Properties()
                .m_41499_(8).m_41503_(8).setNoRepair(),ammo);
    }
}
