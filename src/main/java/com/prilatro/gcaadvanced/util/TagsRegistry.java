/*
 * Declares item tag keys for magazine groups under the gcaadvanced namespace, built through one
 * shared factory.
 */
package com.prilatro.gcaadvanced.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class TagsRegistry {
    public static class Items {
    public static final TagKey<Item> GLOCK_MAGAZINES = tag("glock_mags");
    public static final TagKey<Item> STANAG_MAGAZINES = tag("stanag_mags");
    public static final TagKey<Item> AK_MAGAZINES = tag("ak_mags");
        public static final TagKey<Item> CZ75_MAGAZINES = tag("cz75_mags");
        public static final TagKey<Item> M24_MAGAZINES = tag("m24_mags");
        public static final TagKey<Item> MAKAROV_MAGAZINES = tag("makarov_mags");




        /**
         * Wraps the name in a gcaadvanced ResourceLocation, so "ak_mags" becomes the item tag
         * gcaadvanced:ak_mags.
         */
        public static TagKey<Item> tag(String name) {
            return ItemTags.create(new ResourceLocation("gcaadvanced",name));
        }
}
}
