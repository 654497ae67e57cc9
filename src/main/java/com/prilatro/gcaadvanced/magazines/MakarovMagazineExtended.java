package com.prilatro.gcaadvanced.magazines;

import com.prilatro.gcaadvanced.registry.ItemRegistry;

import net.minecraft.world.item.Item;

public class MakarovMagazineExtended extends MagazineItem {
    public static Item[] ammo = {ItemRegistry.NINEMM.get()};
    /**
     * Holds 16 rounds and accepts only NINEMM.
     */
    public MakarovMagazineExtended() {
        super(new Properties()
                .m_41499_(16).m_41503_(16).setNoRepair(),ammo);
    }
}
