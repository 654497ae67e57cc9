// Stand-in for GCAA's HandActionGun: after each shot the bolt or pump must be worked.
package sheridan.gcaa.items.gun;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import sheridan.gcaa.items.gun.propertyExtensions.HandActionExtension;

public class HandActionGun extends Gun {
    protected final HandActionExtension handActionExtension;

    public HandActionGun(GunProperties gunProperties, HandActionExtension handActionExtension) {
        super(gunProperties);
        this.handActionExtension = handActionExtension;
    }

    @Override
    public void shoot(ItemStack stack, Player player, IGunFireMode fireMode, float spread) {
        super.shoot(stack, player, fireMode, spread);
        stack.m_41784_().m_128379_("needHandAction", true);
    }

    public boolean needHandAction(ItemStack stack) {
        return stack.m_41784_().m_128471_("needHandAction");
    }
}
