/*
 * Defines a semi-automatic rifle item built on DurabilityGun. It passes in fixed ballistic, timing
 * and sound settings, reliability 35, an unjam value of 180 and the STANAG magazine tag. A caliber
 * line is shown ahead of the durability line.
 */
package com.prilatro.gcaadvanced.guns;

import com.prilatro.gcaadvanced.util.TagsRegistry;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import sheridan.gcaa.items.gun.GunProperties;
import sheridan.gcaa.items.gun.calibers.Caliber;
import sheridan.gcaa.items.gun.fireModes.Semi;
import sheridan.gcaa.sounds.ModSounds;

public class AR15Gun extends DurabilityGun {
    public AR15Gun() {
        // The base jam roll uses integer division, so 4000 durability gives 4000/35 = 114, doubled
        // to a range of 1 to 228. This rifle therefore rolls a jam more often than one with
        // reliability 10.
        super(new GunProperties(3.5f, 0f, 0.8f, 0.8f, 0.2f, 2.5f,
                GunProperties.toRPM(700), getTicks(2.55f), getTicks(3.5f),
                30, 0.8f, 1f, 0.1f, 0.1f, 12f, List.of(Semi.SEMI),
                ModSounds.M4A1_FIRE, ModSounds.AWP_FIRE_SUPPRESSED, caliber), 35,180, TagsRegistry.Items.STANAG_MAGAZINES);
    }

    public static final TagKey<Item> stanagmag;

    private static final Caliber caliber = new Caliber(Caliber.CALIBER_556X45MM, 6.5f, 6f, 6f, 8f);

    static {
        stanagmag = TagsRegistry.Items.STANAG_MAGAZINES;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add((MutableComponent.m_237204_(Component.m_237113_("Caliber - " + "5.56").m_214077_()).m_130940_(ChatFormatting.GRAY)));

        super.m_7373_(stack,  levelIn, tooltip, flagIn);
    }
}
