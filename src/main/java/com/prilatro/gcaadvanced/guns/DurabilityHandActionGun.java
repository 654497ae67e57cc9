/*
 * Gives a hand-action gun the same wear, jamming and inventory-magazine reload as DurabilityGun.
 * Firing and ammo are left to the inherited shoot, and the durability bookkeeping is added
 * afterwards. A stack with stored durability below 1 plays a sound and skips the shot. Otherwise
 * the GunFireEvent is posted and either "Jammed" is set or "Durability" drops by one, with 4000
 * seeded on a stack's first shot. clientShoot blocks firing while jammed, and clientReload and
 * reload scan the player's 36 slots for a magazine of the tag.
 */
package com.prilatro.gcaadvanced.guns;

import com.prilatro.gcaadvanced.api.event.GunFireEvent;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

import sheridan.gcaa.capability.PlayerStatusProvider;
import sheridan.gcaa.items.gun.GunProperties;
import sheridan.gcaa.items.gun.HandActionGun;
import sheridan.gcaa.items.gun.IGunFireMode;
import sheridan.gcaa.items.gun.propertyExtensions.HandActionExtension;

public class DurabilityHandActionGun extends HandActionGun {
    /**
     * This is the divisor for the jam roll. Unlike in DurabilityGun, the quotient here is not
     * doubled.
     */
    public int reliability;
    public int unjamtime;
    public TagKey<Item> mag;

    public DurabilityHandActionGun(GunProperties gunProperties, HandActionExtension extension, int reliability, int unjamtime, TagKey<Item> magazine) {
        super(gunProperties, extension);
        this.reliability = reliability;
        this.unjamtime = unjamtime;
        this.mag=magazine;
    }


    public void shoot(ItemStack stack, Player player, IGunFireMode fireMode, float spread) {
        // Checked before super.shoot, so a gun with durability below 1 neither fires nor posts the
        // event.
        if (stack.m_41784_().m_128441_("Durability") && stack.m_41784_().m_128451_("Durability") < 1) {
            stack.m_41764_(0);
            player.m_216990_(SoundEvents.f_12018_);
            return;
        }
        super.shoot(stack, player, fireMode, spread);
        GunFireEvent gunFireEvent = new GunFireEvent(player, stack, LogicalSide.SERVER,this.getGun() );
        MinecraftForge.EVENT_BUS.post(gunFireEvent);
        // Higher reliability means a lower jam chance
        if(stack.m_41784_().m_128441_("Durability")) {
                    if (!stack.m_41784_().m_128471_("Jammed")) {
                        // This inverts the base test: durability drops unless the roll hits 1 or
                        // durability is already at or below 0. With 4000 and reliability 10 the
                        // range is 1 to 400, twice DurabilityGun's jam chance for the same
                        // numbers.
                        if (Mth.m_216271_(RandomSource.m_216327_(), 1, Math.round(stack.m_41784_().m_128451_("Durability")/reliability)) != 1 && !(stack.m_41784_().m_128451_("Durability") <= 0)) {
                            stack.m_41784_().m_128405_("Durability",stack.m_41784_().m_128451_("Durability")-1);
                        } else {
                            player.m_5661_(MutableComponent.m_237204_(Component.m_237113_("Jam!").m_214077_()).m_130940_(ChatFormatting.RED).m_130940_(ChatFormatting.ITALIC), true);
                            stack.m_41784_().m_128379_("Jammed", true);
                        }
                    }

        }else{
            // The first shot seeds durability without rolling for a jam.
            stack.m_41784_().m_128405_("Durability",4000);
        }

    }
    @Override
    public void clientShoot(ItemStack stack, Player player, IGunFireMode fireMode) {
        if (!stack.m_41784_().m_128471_("Jammed")) {
            super.clientShoot(stack,player,fireMode);
        } else {
            // While "Jammed" is set, only this sound plays and the inherited client fire path is
            // skipped.
            player.m_216990_(SoundEvents.f_12651_);

        }
    }
    @Override
    public void reload(ItemStack stack, Player player) {

        // Uses the first slot in the magazine tag whose two compared values differ, then breaks,
        // so one magazine is exchanged per reload.
        for (int i = 0; i < 36; i++) {
            if (player.m_141942_(i).m_142196_().m_204117_(mag) && !(player.m_141942_(i).m_142196_().m_41773_() == player.m_141942_(i).m_142196_().m_41776_())) {
                // These defaults keep the reads below defined on a gun that has never been
                // reloaded.
                if (!stack.m_41784_().m_128441_("extended")) {
                    stack.m_41784_().m_128405_("extended", 0);
                }
                if (!stack.m_41784_().m_128441_("mag_id")) {
                    stack.m_41784_().m_128359_("mag_id", "empty");
                }
                ItemStack newMag = player.m_141942_(i).m_142196_();
                ItemStack oldMag = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("gcaadvanced", player.m_21205_().m_41784_().m_128461_("mag_id"))));
                player.m_21205_().m_41784_().m_128359_("mag_id", player.m_141942_(i).m_142196_().m_41720_().toString());
                // The item string picks the "extended" level: "_mag_1" gives 1, "_mag_2" gives 2,
                // and anything else gives 0.
                if (player.m_141942_(i).m_142196_().m_41720_().toString().contains("_mag_1")) {
                    stack.m_41784_().m_128405_("extended", 1);
                } else if (player.m_141942_(i).m_142196_().m_41720_().toString().contains("_mag_2")) {
                    stack.m_41784_().m_128405_("extended", 2);
                } else {
                    stack.m_41784_().m_128405_("extended", 0);
                }
                // newMag keeps the removed stack, so its values stay readable after the slot is
                // replaced with oldMag.
                player.m_141942_(i).m_142104_(new ItemStack(Items.f_41852_));
                // The returned magazine stores max minus ammo left. For example, a max of 30 with
                // 12 rounds left stores 18.
                oldMag.m_41721_(oldMag.m_41776_() - this.getAmmoLeft(stack));
                player.m_141942_(i).m_142104_(oldMag);
                // A new magazine with a max of 30 and a stored value of 5 loads 25 rounds.
                this.setAmmoLeft(stack, newMag.m_41776_() - newMag.m_41773_());
                break;
            }
        }
    }
    @Override
    public boolean clientReload(ItemStack stack, Player player) {
        boolean allow = false;

        // Checks every slot with the same test reload uses; any single match allows the reload.
        for (int i = 0; i < 36; i++) {
            if (player.m_141942_(i).m_142196_().m_204117_(mag) && !(player.m_141942_(i).m_142196_().m_41773_() == player.m_141942_(i).m_142196_().m_41776_())) {
                allow = true;

            }
        }
        if (allow) {
            PlayerStatusProvider.setReloading(player, true);
        } else {
            player.m_5661_(Component.m_237113_("No Magazines Found!"), true);
        }

        return allow;
    }
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag flagIn) {

        // Added before the inherited lines so durability appears first.
        tooltip.add(MutableComponent.m_237204_(Component.m_237113_("Durability : " + stack.m_41784_().m_128451_("Durability")).m_214077_()).m_130940_(ChatFormatting.ITALIC).m_130940_(ChatFormatting.GRAY));
        super.m_7373_(stack,  levelIn, tooltip, flagIn);
    }
}
