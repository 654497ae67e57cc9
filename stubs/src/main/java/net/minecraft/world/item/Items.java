// Stand-in for Minecraft's Items: air, the registry's default entry.
package net.minecraft.world.item;

public class Items {
    // AIR
    public static final Item f_41852_ = new AirItem(new Item.Properties());
}
