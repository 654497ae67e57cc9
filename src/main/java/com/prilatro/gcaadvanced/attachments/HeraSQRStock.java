/*
 * Stock attachment that follows the same pattern as the AK wood stock but with smaller recoil
 * deltas. Attaching raises both recoil controls by 0.2, ads_speed by 0.1, spread_recover by 0.025
 * and agility by 0.05. It lowers both movement spread factors by 0.05. onDetach subtracts what
 * onAttach added, including the weight.
 */
package com.prilatro.gcaadvanced.attachments;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

import sheridan.gcaa.items.attachments.Attachment;
import sheridan.gcaa.items.gun.GunProperties;
import sheridan.gcaa.items.gun.IGun;

public class HeraSQRStock extends Attachment {
    public HeraSQRStock() {
        super(1.5f);
    }

    @Override
    public void onAttach(ItemStack gunStack, IGun gunItem, CompoundTag attachments) {
        GunProperties properties = gunItem.getGunProperties();

        // recoil
        properties.setPropertyRateIfHas("recoil_pitch_control", attachments, rate -> rate+.2f);
        properties.setPropertyRateIfHas("recoil_yaw_control", attachments, rate -> rate+.2f);
        properties.setPropertyRateIfHas("ads_speed", attachments, rate -> rate+.1f);

        properties.setPropertyRateIfHas("spread_recover", attachments, rate -> rate+.025f);

        properties.setPropertyRateIfHas("sprinting_spread_factor", attachments, rate -> rate-.05f);
        properties.setPropertyRateIfHas("walking_spread_factor", attachments, rate -> rate-.05f);

        // agility
        properties.setPropertyRateIfHas("agility", attachments, rate -> rate+.05f);
        //weight
        properties.addWeight(attachments, weight);
    }

    @Override
    public void onDetach(ItemStack gunStack, IGun gunItem, CompoundTag attachments) {


        GunProperties properties = gunItem.getGunProperties();

        // recoil
        properties.setPropertyRateIfHas("recoil_pitch_control", attachments, rate -> rate-.2f);
        properties.setPropertyRateIfHas("recoil_yaw_control", attachments, rate -> rate-.2f);
        properties.setPropertyRateIfHas("ads_speed", attachments, rate -> rate-.1f);

        properties.setPropertyRateIfHas("spread_recover", attachments, rate -> rate-.025f);

        properties.setPropertyRateIfHas("sprinting_spread_factor", attachments, rate -> rate+.05f);
        properties.setPropertyRateIfHas("walking_spread_factor", attachments, rate -> rate+.05f);

        // agility
        properties.setPropertyRateIfHas("agility", attachments, rate -> rate-.05f);
        // The negated weight removes what onAttach added.
        properties.addWeight(attachments, -weight);
    }
}
