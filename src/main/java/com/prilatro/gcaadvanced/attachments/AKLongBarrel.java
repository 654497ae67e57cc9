/*
 * Barrel attachment. On attach it shifts a gun's property rates by fixed deltas and adds its
 * weight. On detach it applies the same deltas with opposite signs and subtracts the weight. Both
 * hooks read GunProperties from the IGun and pass the attachments tag into each update.
 */
package com.prilatro.gcaadvanced.attachments;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

import sheridan.gcaa.items.attachments.Attachment;
import sheridan.gcaa.items.gun.GunProperties;
import sheridan.gcaa.items.gun.IGun;

public class AKLongBarrel extends Attachment {
    public AKLongBarrel() {
        // Only 1.5f goes to the Attachment constructor here. The weight used below is inherited
        // from Attachment and is not declared in this class.
        super(1.5f);
    }

    /**
     * Each lambda maps the current rate to a new one. For example, min_spread 1.0 becomes 0.95 and
     * ads_speed 1.0 becomes 1.15.
     */
    public void onAttach(ItemStack gunStack, IGun gunItem, CompoundTag attachments) {
        GunProperties properties = gunItem.getGunProperties();

        // inaccuracy
        properties.setPropertyRateIfHas("min_spread", attachments, rate -> rate-.05f);
        // recoil
        properties.setPropertyRateIfHas("recoil_pitch_control", attachments, rate -> rate+.0f);
        properties.setPropertyRateIfHas("recoil_yaw_control", attachments, rate -> rate+.0f);
        properties.setPropertyRateIfHas("ads_speed", attachments, rate -> rate+.15f);

        properties.setPropertyRateIfHas("spread_recover", attachments, rate -> rate+.055f);

        // Both movement spread factors fall by the same 0.08, for example from 1.0 to 0.92.
        properties.setPropertyRateIfHas("sprinting_spread_factor", attachments, rate -> rate-.08f);
        properties.setPropertyRateIfHas("walking_spread_factor", attachments, rate -> rate-.08f);

        // agility
        properties.setPropertyRateIfHas("agility", attachments, rate -> rate+.05f);

        //weight
        properties.addWeight(attachments, weight);
    }

    /**
     * Mirror of onAttach: every delta here must equal the one there with its sign flipped, so a
     * min_spread of 0.95 after attaching returns to 1.0. A delta edited in only one hook would
     * shift the rate on every attach and detach cycle.
     */
    public void onDetach(ItemStack gunStack, IGun gunItem, CompoundTag attachments) {
        GunProperties properties = gunItem.getGunProperties();

        // inaccuracy
        properties.setPropertyRateIfHas("min_spread", attachments, rate -> rate + .05f);
        // recoil
        properties.setPropertyRateIfHas("recoil_pitch_control", attachments, rate -> rate - .0f);
        properties.setPropertyRateIfHas("recoil_yaw_control", attachments, rate -> rate - .0f);
        properties.setPropertyRateIfHas("ads_speed", attachments, rate -> rate - .15f);

        properties.setPropertyRateIfHas("spread_recover", attachments, rate -> rate - .055f);

        properties.setPropertyRateIfHas("sprinting_spread_factor", attachments, rate -> rate + .08f);
        properties.setPropertyRateIfHas("walking_spread_factor", attachments, rate -> rate + .08f);

        // agility
        properties.setPropertyRateIfHas("agility", attachments, rate -> rate - .05f);
        // The negated weight undoes the addWeight call made in onAttach.
        properties.addWeight(attachments, -weight);
    }
}
