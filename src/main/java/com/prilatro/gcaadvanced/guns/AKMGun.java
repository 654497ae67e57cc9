/*
 * Defines an automatic rifle item built on DurabilityGun. The constructor passes in fixed
 * ballistic, timing, capacity and sound settings, reliability 10, an unjam value of 100 and the AK
 * magazine tag. The tooltip adds a caliber line and then the inherited durability line.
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

public class AKMGun extends DurabilityGun {
    public AKMGun() {
        // The gun has semi and auto fire modes, 30 rounds and 600 RPM. With reliability 10, the
        // base jam roll at the seeded 4000 durability draws from 1 to 4000/10*2 = 800.
        super(new GunProperties(2.5f, 0f, 1.2f, 0.8f, 0.2f, 2.5f,
                        GunProperties.toRPM(600), getTicks(2.25f), getTicks(2.9f),
                        30, 1.2f, 1.5f, 0.08f, 0.1f, 12f, List.of(Semi.SEMI, Auto.AUTO),
                        ModSounds.AKM_FIRE, ModSounds.AWP_FIRE_SUPPRESSED, caliber), 10 , 100, TagsRegistry.Items.AK_MAGAZINES);
    }
    public static Caliber caliber = new Caliber(Caliber.CALIBER_762X39MM,7,5,8,6);
    public static TagKey<Item> akmagazine;

    static {
        akmagazine= TagsRegistry.Items.AK_MAGAZINES;
    }



    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag flagIn) {
        // This line is added before calling super so it sits above the durability line.
        tooltip.add((MutableComponent.m_237204_(Component.m_237113_("Caliber - " + "7.62").m_214077_()).m_130940_(ChatFormatting.GRAY)));

        super.m_7373_(stack,  levelIn, tooltip, flagIn);
    }
}
