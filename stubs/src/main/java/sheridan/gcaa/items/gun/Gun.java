// Stand-in for GCAA's Gun: rounds are kept in the stack's tag under "ammo_left"; a shot spends one and fires the caliber.
package sheridan.gcaa.items.gun;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Gun extends Item implements IGun {
    private final GunProperties gunProperties;

    public Gun(GunProperties gunProperties) {
        super(new Properties().m_41487_(1));
        this.gunProperties = gunProperties;
    }

    public static int getTicks(float seconds) {
        return (int) (seconds * 20);
    }

    @Override
    public Gun getGun() {
        return this;
    }

    @Override
    public GunProperties getGunProperties() {
        return gunProperties;
    }

    @Override
    public int getAmmoLeft(ItemStack stack) {
        return stack.m_41784_().m_128451_("ammo_left");
    }

    @Override
    public void setAmmoLeft(ItemStack stack, int count) {
        stack.m_41784_().m_128405_("ammo_left", count);
    }

    @Override
    public int getMagSize(ItemStack stack) {
        return gunProperties.magSize;
    }

    // the stack's property rates, made on first use
    public CompoundTag getPropertiesTag(ItemStack stack) {
        if (!stack.m_41784_().m_128441_("properties")) {
            stack.m_41784_().m_128365_("properties", gunProperties.getInitialData());
        }
        return stack.m_41784_().m_128469_("properties");
    }

    // on the server: spends a round and fires the caliber
    public void shoot(ItemStack stack, Player player, IGunFireMode fireMode, float spread) {
        int ammoLeft = getAmmoLeft(stack);
        if (ammoLeft > 0) {
            if (!player.m_9236_().f_46443_) {
                gunProperties.caliber.fireBullet(null, null, this, player, stack, spread);
                handleFireSoundServer(stack, player);
            }
            setAmmoLeft(stack, ammoLeft - 1);
        }
    }

    // on the client: asks the server to shoot with the server player's held gun
    public void clientShoot(ItemStack stack, Player player, IGunFireMode fireMode) {
        if (getAmmoLeft(stack) > 0) {
            ServerPlayer serverPlayer = Minecraft.m_91087_().m_91092_().player();
            shoot(serverPlayer.m_21205_(), serverPlayer, fireMode, gunProperties.minSpread);
        }
    }

    public void handleFireSoundServer(ItemStack stack, Player player) {
        player.m_216990_(gunProperties.fireSound.get());
    }

    public boolean clientReload(ItemStack stack, Player player) {
        return false;
    }

    @Override
    public void reload(ItemStack stack, Player player) {
    }

    public boolean isPistol() {
        return false;
    }

    public boolean isSniper() {
        return false;
    }

    public boolean canUseWithShield() {
        return false;
    }

    public int getCrosshairType() {
        return 0;
    }

    public boolean shootCreateBulletShell() {
        return true;
    }
}
