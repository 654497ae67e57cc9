/*
 * Defines a two-round, semi-only 12-gauge gun on SemiAutoNoMagGun. It uses high recoil values and
 * a gauge caliber whose spread is changed by modifySpread(1.75f).
 */
package com.prilatro.gcaadvanced.guns;

import com.prilatro.gcaadvanced.registry.ItemRegistry;

import java.util.List;


import sheridan.gcaa.items.gun.GunProperties;
import sheridan.gcaa.items.gun.calibers.Caliber;
import sheridan.gcaa.items.gun.calibers.CaliberGauge12;
import sheridan.gcaa.items.gun.fireModes.Semi;
import sheridan.gcaa.sounds.ModSounds;

public class DB_SHORTGun extends SemiAutoNoMagGun {
    public DB_SHORTGun() {

        super(new GunProperties(3.7f, 2.3f, 5.50f, 2.20f, 0.25f, 4f,
                GunProperties.toRPM(500), getTicks(2.75f), getTicks(3.25f),
                2, 3.50f, 3.0f, 0.15f, 0.1f, 10.3f, List.of(Semi.SEMI), ModSounds.M870_FIRE, ModSounds.M870_FIRE_SUPPRESSED, caliber), 1,30, ItemRegistry.SHOTGUN12.get());
    }

    /**
     * The chained modifySpread result is the caliber handed to GunProperties. It is static, so it
     * is shared by every instance of this gun.
     */
    private static final CaliberGauge12 caliber = new CaliberGauge12(Caliber.CALIBER_12_GAUGE, 2f, 1f, 2f, 4f,6)
            .modifySpread(1.75f);
}
