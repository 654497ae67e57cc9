// Stand-in for GCAA's 12-gauge caliber: one bullet entity per pellet.
package sheridan.gcaa.items.gun.calibers;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import sheridan.gcaa.items.ammunition.IAmmunition;
import sheridan.gcaa.items.gun.IGun;

public class CaliberGauge12 extends Caliber {
    public final int projectileNum;

    public CaliberGauge12(String name, float baseDamage, float minDamage, float speed, float penetration, int projectileNum) {
        super(name, baseDamage, minDamage, speed, penetration);
        this.projectileNum = projectileNum;
    }

    public CaliberGauge12 modifySpread(float rate) {
        this.spreadRate = rate;
        return this;
    }

    @Override
    public void fireBullet(IAmmunition ammunition, ItemStack ammunitionStack, IGun gun, Player player, ItemStack gunStack, float spread) {
        for (int i = 0; i < projectileNum; i++) {
            super.fireBullet(ammunition, ammunitionStack, gun, player, gunStack, spread);
        }
    }
}
