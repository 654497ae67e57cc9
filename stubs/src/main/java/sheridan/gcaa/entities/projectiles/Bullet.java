// Stand-in for GCAA's bullet entity: who fired it, with which caliber and spread.
package sheridan.gcaa.entities.projectiles;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import sheridan.gcaa.items.gun.calibers.Caliber;

public class Bullet extends Entity {
    public final LivingEntity shooter;
    public final Caliber caliber;
    public final float spread;

    public Bullet(LivingEntity shooter, Caliber caliber, float spread) {
        super(shooter.m_9236_(), 0.1F, 0.1F);
        this.shooter = shooter;
        this.caliber = caliber;
        this.spread = spread;
        m_6034_(shooter.m_20182_().f_82479_, shooter.m_20182_().f_82480_ + 1.5, shooter.m_20182_().f_82481_);
    }
}
