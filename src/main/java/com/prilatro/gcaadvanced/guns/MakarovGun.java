/*
 * A semi-automatic pistol built on DurabilityGun. Its GunProperties are close to Glock17Gun's but
 * differ in a few values, such as 8 in place of 17. It passes 10 and 80 and the Makarov magazine
 * tag to the parent. It reports itself as a pistol usable with a shield, and it adds a caliber
 * line before the parent's tooltip lines.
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

public class MakarovGun extends DurabilityGun{
    public MakarovGun() {
        super(new GunProperties(4.4f, 0.5f, 1.8f, 0.5f, 0.2f, 2.5f, GunProperties.toRPM(500), getTicks(2.1f), getTicks(2.5f), 8, 0.8f, 1.5f, 0.1f, 0.1f, 5f,
                        List.of(Semi.SEMI), ModSounds.G19_FIRE, ModSounds.VECTOR_45_FIRE, caliber)
                ,10, 80, makmag);
    }

    public boolean isPistol(){
        return true;
    }

    public boolean canUseWithShield(){
        return true;
    }

    /**
     * Static, so it is set before the constructor passes it to the parent.
     */
    public static final TagKey<Item> makmag = TagsRegistry.Items.MAKAROV_MAGAZINES;

    /**
     * Differs from the Glock calibers only in its third value, 5f rather than 6f. It is set at
     * class initialisation, before the constructor reads it.
     */
    private static final Caliber caliber = new Caliber(Caliber.CALIBER_9MM,6.0f,4.0f,5f,5.5f);
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag flagIn) {
        // The caliber text is fixed and shown before the parent's lines.
        tooltip.add(MutableComponent.m_237204_(Component.m_237113_("Caliber - 9x19").m_214077_()).m_130940_(ChatFormatting.GRAY));
        super.m_7373_(stack, levelIn, tooltip, flagIn);
    }
}
