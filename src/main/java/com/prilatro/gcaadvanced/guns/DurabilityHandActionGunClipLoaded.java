/*
 * Declares a clip-loaded variant of DurabilityHandActionGun whose constructor and both reload
 * overrides only delegate to the parent, so it behaves like its parent.
 */
package com.prilatro.gcaadvanced.guns;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import sheridan.gcaa.items.gun.GunProperties;
import sheridan.gcaa.items.gun.propertyExtensions.HandActionExtension;

public class DurabilityHandActionGunClipLoaded extends DurabilityHandActionGun {
    public DurabilityHandActionGunClipLoaded(GunProperties gunProperties, HandActionExtension extension, int reliability, int unjamtime, TagKey<Item> magazine) {
        super(gunProperties, extension, reliability, unjamtime, magazine);

    }

    /**
     * This is a pass-through, so it keeps the parent's 36-slot magazine search and exchange.
     */
    @Override
    public void reload(ItemStack stack, Player player) {
        super.reload(stack, player);
    }

    @Override
    public boolean clientReload(ItemStack stack, Player player) {
        return super.clientReload(stack, player);
    }
}
