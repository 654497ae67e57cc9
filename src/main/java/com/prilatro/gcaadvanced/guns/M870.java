/*
 * Defines a 12-gauge shotgun whose only fire mode is HandAction.HAND_ACTION. The constructor
 * builds its gun properties, a hand-action extension named pump and a single-reload extension, and
 * passes them to the base class.
 */
package com.prilatro.gcaadvanced.guns;

import java.util.List;

import sheridan.gcaa.items.gun.GunProperties;
import sheridan.gcaa.items.gun.calibers.Caliber;
import sheridan.gcaa.items.gun.calibers.CaliberGauge12;
import sheridan.gcaa.items.gun.fireModes.HandAction;
import sheridan.gcaa.items.gun.propertyExtensions.HandActionExtension;
import sheridan.gcaa.items.gun.propertyExtensions.SingleReloadExtension;
import sheridan.gcaa.sounds.ModSounds;

public class M870 extends DurabilityPumpActionGun {
    public M870() {
        // The fire sounds come from the library's sheridan.gcaa.sounds.ModSounds, not from this
        // mod's own class of the same name.
        super(new GunProperties(3.7f, 2.3f, 5.50f, 2.20f, 0.25f, 4f,
                        GunProperties.toRPM(70), getTicks(0.5f), getTicks(0.5f),
                        6, 3.50f, 3.0f, 0.15f, 0.1f, 10.3f, List.of(HandAction.HAND_ACTION), ModSounds.M870_FIRE, ModSounds.M870_FIRE_SUPPRESSED, caliber)
                , new HandActionExtension("pump", "pump",
                        getTicks(0.25f), getTicks(0.75f), 8, true)
                , new SingleReloadExtension(getTicks(0.5f), getTicks(0.6f), getTicks(0.5f), getTicks(0.3f), 1)
                , 100, 20);
    }

    /**
     * This is a static field, so it is set when the class is initialised, before any constructor
     * runs, even though it is declared after the constructor that reads it. modifySpread is
     * applied once to this one shared caliber.
     */
    private static final CaliberGauge12 caliber = new CaliberGauge12(Caliber.CALIBER_12_GAUGE, 2f, 1f, 2f, 4f, 8)
            .modifySpread(1.75f);
}
