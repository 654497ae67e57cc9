// Stand-in for GCAA's IGun.
package sheridan.gcaa.items.gun;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface IGun {
    Gun getGun();

    GunProperties getGunProperties();

    int getAmmoLeft(ItemStack stack);

    void setAmmoLeft(ItemStack stack, int count);

    int getMagSize(ItemStack stack);

    void reload(ItemStack stack, Player player);
}
