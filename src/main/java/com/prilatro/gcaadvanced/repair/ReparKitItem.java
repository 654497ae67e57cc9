/*
 * Item whose slot hook, given a slot holding a Gun, accepts only when that gun's Durability tag
 * lies strictly between 3000 and 3800. It then opens CleaningGui for the gun; outside that range
 * it shows a message instead.
 */
package com.prilatro.gcaadvanced.repair;

import com.prilatro.gcaadvanced.repair.client.CleaningGui;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import sheridan.gcaa.items.gun.Gun;

public class ReparKitItem extends Item {
    public ReparKitItem() {
        super(new Properties().m_41503_(500));
    }

    /**
     * Only delegates to the parent, so this override adds no behavior of its own.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        return super.m_7203_(pLevel, pPlayer, pUsedHand);
    }

    @Override
    public boolean m_142207_(ItemStack pStack, Slot pSlot, ClickAction pAction, Player pPlayer) {
        boolean allow = false;
        if (pSlot.m_7993_().m_41720_() instanceof Gun){
            // Both bounds are exclusive: 3000 and 3800 are refused, while 3001 and 3799 pass.
            if (pSlot.m_7993_().m_41784_().m_128451_("Durability") > 3000 && pSlot.m_7993_().m_41784_().m_128451_("Durability") < 3800){
                allow = true;
                // Calls on Minecraft are made only under the f_46443_ check, which keeps them off
                // the side where it is false.
                if (pPlayer.m_9236_().f_46443_) {
                    Minecraft.m_91087_().m_91152_(new CleaningGui(pSlot.m_7993_()));
                }
            } else if (pPlayer.m_9236_().f_46443_) {
                Minecraft.m_91087_().f_91074_.m_5661_(Component.m_237113_("This repair tool can only be used between 3000 and 3800 durability!"), true);
            }
        }
        // Stacks that are not a Gun fall through to false with no message.
        return allow;
    }
}
