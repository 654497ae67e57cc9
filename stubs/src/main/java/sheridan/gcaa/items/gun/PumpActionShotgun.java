// Stand-in for GCAA's PumpActionShotgun: a hand-action gun loaded one shell at a time.
package sheridan.gcaa.items.gun;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import sheridan.gcaa.client.IReloadTask;
import sheridan.gcaa.client.SingleReloadTask;
import sheridan.gcaa.items.gun.propertyExtensions.HandActionExtension;
import sheridan.gcaa.items.gun.propertyExtensions.SingleReloadExtension;

public class PumpActionShotgun extends HandActionGun {
    protected final SingleReloadExtension singleReloadExtension;

    public PumpActionShotgun(GunProperties gunProperties, HandActionExtension handActionExtension, SingleReloadExtension singleReloadExtension) {
        super(gunProperties, handActionExtension);
        this.singleReloadExtension = singleReloadExtension;
    }

    public IReloadTask getReloadingTask(ItemStack stack, Player player) {
        return new SingleReloadTask(stack, this, singleReloadExtension.enterDelay, singleReloadExtension.singleReloadLength,
                singleReloadExtension.exitDelay, getMagSize(stack) - getAmmoLeft(stack), singleReloadExtension.triggerReloadDelay);
    }
}
