// Stand-in for GCAA's Caliber: firing adds a bullet entity to the shooter's level.
package sheridan.gcaa.items.gun.calibers;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import sheridan.gcaa.entities.projectiles.Bullet;
import sheridan.gcaa.items.ammunition.IAmmunition;
import sheridan.gcaa.items.gun.IGun;

public class Caliber {
    public static final String CALIBER_9MM = "9mm";
    public static final String CALIBER_556X45MM = "5.56x45mm";
    public static final String CALIBER_762X39MM = "7.62x39mm";
    public static final String CALIBER_762X51MM = "7.62x51mm";
    public static final String CALIBER_12_GAUGE = "12_gauge";

    public final String name;
    public final float baseDamage;
    public final float minDamage;
    public final float speed;
    public final float penetration;
    protected float spreadRate = 1.0F;

    public Caliber(String name, float baseDamage, float minDamage, float speed, float penetration) {
        this.name = name;
        this.baseDamage = baseDamage;
        this.minDamage = minDamage;
        this.speed = speed;
        this.penetration = penetration;
    }

    public void fireBullet(IAmmunition ammunition, ItemStack ammunitionStack, IGun gun, Player player, ItemStack gunStack, float spread) {
        player.m_9236_().m_7967_(new Bullet(player, this, spread * spreadRate));
    }
}
