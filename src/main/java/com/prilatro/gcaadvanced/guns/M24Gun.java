/*
 * A bolt-action sniper rifle built on DurabilityHandActionGun. The constructor passes
 * GunProperties with the hand-action fire mode only, a HandActionExtension naming "bolt" twice,
 * the numbers 25 and 50, and the M24 magazine tag. It reports itself as a sniper, returns -1 as
 * its crosshair type, declines to create a bullet shell when shooting, and adds a 7.62x51/.308
 * caliber line to the tooltip.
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
import sheridan.gcaa.items.gun.fireModes.HandAction;
import sheridan.gcaa.items.gun.propertyExtensions.HandActionExtension;
import sheridan.gcaa.sounds.ModSounds;

public class M24Gun extends DurabilityHandActionGun {
    public M24Gun() {
        super(new GunProperties(3.0f, 0.25f, 3.0f, 1.8f,0.1f, 5.0f,GunProperties.toRPM(45), getTicks(2.25f), getTicks(3.35f),5,4.5f,2.0f,0.1f,0.1f,30f,
                        List.of(HandAction.HAND_ACTION), ModSounds.AWP_FIRE, ModSounds.AWP_FIRE_SUPPRESSED,caliber)
        , new HandActionExtension("bolt", "bolt",
                getTicks(0.5f), getTicks(1.25f), 8, true)
        ,25,50,m24mag);
    }

    /**
     * Static and set at class initialisation, so it already holds the tag when the constructor
     * passes it to the parent.
     */
    public static final TagKey<Item> m24mag = TagsRegistry.Items.M24_MAGAZINES;


    public boolean isSniper(){
        return true;
    }

    /**
     * Returns -1 where other guns would give a crosshair type.
     */
    public int getCrosshairType() {
        return -1;
    }

    /**
     * Returning false tells the parent not to create a bullet shell on each shot.
     */
    public boolean shootCreateBulletShell(){
        return false;
    }

    /**
     * Read by the constructor, which works because static fields are set before any instance is
     * built.
     */
    private static final Caliber caliber = new Caliber(Caliber.CALIBER_762X51MM,22.0f,16.0f,12f,15.0f);

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag flagIn) {
        // The caliber line is added before the parent's tooltip lines.
        tooltip.add(MutableComponent.m_237204_(Component.m_237113_("Caliber - 7.62x51/.308").m_214077_()).m_130940_(ChatFormatting.GRAY));
        super.m_7373_(stack, levelIn, tooltip, flagIn);
    }
}
