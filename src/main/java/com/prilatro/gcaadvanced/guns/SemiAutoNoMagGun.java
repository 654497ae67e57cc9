/*
 * Fires a gun item that reload fills to at most two rounds straight from the player's inventory,
 * and records wear and jams in the stack's Durability and Jammed entries. shoot spends a round and
 * fires bullets and sound on the server branch. It then posts a GunFireEvent and either lowers
 * Durability or sets Jammed. clientShoot skips the base firing once Jammed is true. clientReload
 * decides whether a reload may start and marks the player as reloading, and reload then takes
 * rounds from the first inventory slot holding the ammo item.
 */
package com.prilatro.gcaadvanced.guns;

import com.prilatro.gcaadvanced.api.event.GunFireEvent;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.LogicalSide;

import org.jetbrains.annotations.Nullable;

import sheridan.gcaa.capability.PlayerStatusProvider;
import sheridan.gcaa.items.gun.Gun;
import sheridan.gcaa.items.gun.GunProperties;
import sheridan.gcaa.items.gun.IGunFireMode;
import sheridan.gcaa.items.gun.calibers.Caliber;

public class SemiAutoNoMagGun extends Gun {
    /**
     * Divides Durability when the jam roll's upper bound is worked out, so a larger value narrows
     * that roll's range.
     */
    private int    reliability;
    public  int    unjamtime;
    /**
     * Item looked for at inventory indices 0 to 35 by both clientReload and reload.
     */
    public final Item ammo;


    public SemiAutoNoMagGun(GunProperties gunProperties, int reliability, int unjamtime,Item ammo) {
        super(gunProperties); this.reliability = reliability; this.unjamtime = unjamtime;this.ammo=ammo;
    }
    public void shoot(ItemStack stack, Player player, IGunFireMode fireMode, float spread) {
        int ammoLeft = getAmmoLeft(stack);
        // A stack whose Durability entry exists and is below 1 gets m_41764_(0) and a sound, and
        // returns before any firing, event or wear step.
        if (stack.m_41784_().m_128441_("Durability") && stack.m_41784_().m_128451_("Durability") < 1) {
            stack.m_41764_(0);
            player.m_216990_(SoundEvents.f_12018_);
            return;
        }
        if (ammoLeft > 0) {
            Caliber caliber = getGunProperties().caliber;
            // Bullets and the fire sound come only from the branch where the level's f_46443_ is
            // false, while the ammo count below drops in either case.
            if (!player.m_9236_().f_46443_) {
                // With the shotgun flag set, eight pellets of a fresh 12-gauge Caliber fly at four
                // times the given spread, followed by a single fire sound rather than one per
                // pellet.
                if (stack.m_41784_().m_128471_("shotgun")) {
                    for (int i = 0; i < 8; i++) {
                        new Caliber(Caliber.CALIBER_12_GAUGE, 5, 3, 4, 4).fireBullet(null, null, this, player, stack, spread * 4);
                    }
                    handleFireSoundServer(stack, player);
                } else {
                    caliber.fireBullet(null, null, this, player, stack, spread);
                    handleFireSoundServer(stack, player);
                }
            }
            setAmmoLeft(stack, ammoLeft - 1);
        }
        // Posted whether or not a round was loaded, so an empty gun still raises the event and
        // still goes through the wear step.
        GunFireEvent gunFireEvent = new GunFireEvent(player, stack, LogicalSide.SERVER, getGun());
        MinecraftForge.EVENT_BUS.post(gunFireEvent);
        if (stack.m_41784_().m_128441_("Durability")) {
            // While Jammed is true, shooting neither lowers Durability nor rolls again.
            if (!stack.m_41784_().m_128471_("Jammed")) {
                // The roll runs from 1 to Math.round(Durability / reliability) * 2, and a result
                // of 1, or a Durability already at 0, jams instead of wearing. The division is on
                // ints, so Durability 4000 with reliability 20 gives 200 * 2 = 400, while
                // Durability 150 gives 7 * 2 = 14; the range shrinks as wear builds.
                if (Mth.m_216271_(RandomSource.m_216327_(), 1, Math.round(stack.m_41784_().m_128451_("Durability") / this.reliability) * 2) != 1 && stack.m_41784_().m_128451_("Durability") > 0) {
                    stack.m_41784_().m_128405_("Durability", stack.m_41784_().m_128451_("Durability") - 1);
                } else {
                    player.m_5661_(MutableComponent.m_237204_(Component.m_237113_("Jam!").m_214077_()).m_130940_(ChatFormatting.RED).m_130940_(ChatFormatting.ITALIC), true);
                    stack.m_41784_().m_128379_("Jammed", true);
                }
            }
        }
        else{
            stack.m_41784_().m_128405_("Durability", 4000);
        }
    }
    @Override
    public void clientShoot(ItemStack stack, Player player, IGunFireMode fireMode){
       // A jammed gun plays a sound in place of the base client firing.
       if (!stack.m_41784_().m_128471_("Jammed")){
           super.clientShoot(stack,player,fireMode);
           return;
       }
       player.m_216990_(SoundEvents.f_11710_);
    }

    /**
     * Allowed when any of indices 0 to 35 holds the ammo item and fewer than 2 rounds are loaded,
     * but not when the count already equals getMagSize. Only an allowed reload marks the player as
     * reloading.
     */
    public boolean clientReload(ItemStack stack, Player player) {
        boolean allow = false;

        for (int i = 0; i < 36; i++) {
            if (player.m_141942_(i).m_142196_().m_150930_(ammo) && getAmmoLeft(stack) < 2) {
                allow = true;
            }
        }

        if (getAmmoLeft(stack) == getMagSize(stack)) {
            allow = false;
        }

        if (allow) {
            PlayerStatusProvider.setReloading(player, true);
        }

        return allow;
    }

    /**
     * Uses only the first slot holding the ammo item. At 1 round loaded it takes one to reach 2.
     * At 0 it takes up to two, so a slot of 5 gives 2. At 2 or more the loop changes nothing.
     */
    public void reload(ItemStack stack, Player player) {
        for (int i = 0; i < 36; i++) {
            if (player.m_141942_(i).m_142196_().m_150930_(ammo)) {
                if (getAmmoLeft(stack) == 1) {
                    player.m_141942_(i).m_142196_().m_41774_(1);
                    setAmmoLeft(stack, getAmmoLeft(stack) + 1);
                    return;
                } else if (getAmmoLeft(stack) == 0) {
                    // a slot holding a single round only loads that one
                    int loaded = Math.min(2, player.m_141942_(i).m_142196_().m_41613_());
                    player.m_141942_(i).m_142196_().m_41774_(loaded);
                    setAmmoLeft(stack, getAmmoLeft(stack) + loaded);
                    return;
                }
            }
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag flagIn) {
        assert stack.m_41784_() != null;
        // The Durability line is added before the base tooltip lines.
        tooltip.add(MutableComponent.m_237204_(Component.m_237113_("Durability : " + stack.m_41784_().m_128451_("Durability")).m_214077_()).m_130940_(ChatFormatting.ITALIC).m_130940_(ChatFormatting.GRAY));
        super.m_7373_(stack, levelIn, tooltip, flagIn);
    }
}
