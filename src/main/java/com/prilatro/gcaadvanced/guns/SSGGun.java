/*
 * A rifle with semi and auto fire built on DurabilityGun, using a 5.56x45 caliber and a toRPM(700)
 * rate. It passes 45 and 200 and the STANAG magazine tag to the parent. It does not override
 * isPistol or canUseWithShield as the pistol classes do, and it adds a fixed "Caliber - 5.56" line
 * ahead of the parent's tooltip lines.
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
import sheridan.gcaa.items.gun.fireModes.Auto;
import sheridan.gcaa.items.gun.fireModes.Semi;
import sheridan.gcaa.sounds.ModSounds;

public class SSGGun extends DurabilityGun{
    public SSGGun() {
        super(new GunProperties(3.5f,0f, 0.8f, 0.8f,0.2f, 2.5f,GunProperties.toRPM(700), getTicks(1.75f), getTicks(2.4f),30,1f,1f, 0.1f, 0.1f,12f,

                        List.of(Semi.SEMI,Auto.AUTO), ModSounds.M4A1_FIRE, ModSounds.AWP_FIRE_SUPPRESSED, caliber)
        ,45,200, stanagmag);
    }

    /**
     * Static, so it is set when the class is initialised and is ready for the constructor, even
     * though it is declared after it.
     */
    private static final Caliber caliber = new Caliber(Caliber.CALIBER_556X45MM,6.5f,6.0f,6f,8.0f);
    /**
     * Also used by the constructor, which works for the same reason: static fields are set before
     * any instance exists.
     */
    public static final TagKey<Item> stanagmag  = TagsRegistry.Items.STANAG_MAGAZINES;
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag flagIn) {
        // Added before the parent's tooltip lines, so it appears first.
        tooltip.add(MutableComponent.m_237204_(Component.m_237113_("Caliber - 5.56").m_214077_()).m_130940_(ChatFormatting.GRAY));
        super.m_7373_(stack, levelIn, tooltip, flagIn);
    }
}
