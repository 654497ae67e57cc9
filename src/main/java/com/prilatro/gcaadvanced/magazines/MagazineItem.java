/*
 * Magazine item that keeps its round count in the stack's m_41773_ value. The rounds held are
 * m_41776_() minus m_41773_(), so lowering m_41773_ loads a round and raising it unloads one. A
 * crafted magazine is set to zero rounds, and the tooltip and the bar colour read the same count.
 * Clicking accepted ammo onto the magazine loads it, while a secondary click with the magazine
 * over a slot takes one round out. Enchanting and repair are refused.
 */
package com.prilatro.gcaadvanced.magazines;

import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.AirItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sheridan.gcaa.items.BaseItem;

public class MagazineItem extends Item {
    /**
     * Accepted round items: loading matches the clicked stack against them, and unloading creates
     * stacks of them.
     */
    public Item[] ammo;
    public MagazineItem(Properties properties, Item[] ammo) {



        super(properties);
        this.ammo = ammo;
    }

    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> components, TooltipFlag flag) {
        // The count shown is m_41776_() minus m_41773_(); for example, 30 and 12 give "Ammo : 18".
        components.add(MutableComponent.m_237204_(Component.m_237113_("Ammo : " + (itemStack.m_41776_() - itemStack.m_41773_())).m_214077_()).m_130940_(ChatFormatting.ITALIC));
        // Equal values mean zero rounds, so a red bold warning is added below the count.
        if(itemStack.m_41773_() == itemStack.m_41776_()){
            components.add(MutableComponent.m_237204_(Component.m_237113_("EMPTY!").m_214077_()).m_130940_(ChatFormatting.BOLD).m_130940_(ChatFormatting.RED));
        }
        super.m_7373_(itemStack, level, components, flag);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return false;
    }

    @Override
    public Map<Enchantment, Integer> getAllEnchantments(ItemStack stack) {
        return BaseItem.EMPTY_ENCHANTMENT_MAP;
    }

    @Override
    public int m_6473_() {
        return 0;
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return false;
    }

    @Override
    public boolean m_8120_(@NotNull ItemStack itemStack) {
        return false;
    }

    @Override
    public boolean isRepairable(@NotNull ItemStack stack) {
        return false;
    }

    // A freshly crafted magazine starts out empty.
    @Override
    public void m_7836_(ItemStack stack, Level level, Player player) {
        super.m_7836_(stack, level, player);
        stack.m_41721_(stack.m_41776_());
    }

    @Override
    public boolean m_142522_(ItemStack stack) {
        return true;
    }

    @Override
    public int m_142159_(ItemStack stack) {
        // The ratio is the loaded fraction, clamped at zero, and a third of it goes to
        // Mth.m_14169_. For example, getMaxDamage 30 and m_41773_ 15 give 0.5 and then 0.1667; a
        // full magazine gives 0.3333 and an empty one gives 0.
        float stackMaxDamage = this.getMaxDamage(stack);
        float durabilityRatio = Math.max(0.0F, (stackMaxDamage - stack.m_41773_()) / stackMaxDamage);
        return Mth.m_14169_(durabilityRatio / 3.0F, 1.0F, 1.0F);
    }

    // Loads matching ammo into the magazine: as much as fits on a primary click, one round otherwise.
    @Override
    public boolean m_142305_(ItemStack magazinestack, ItemStack ammostack, Slot slot, ClickAction click, Player player, SlotAccess slotAccess) {
        // This stays false unless the clicked stack matches an accepted item while the magazine
        // has room, so any other stack, or a full magazine, reports false.
        boolean deny = false;
        for (Item item : ammo) {
            if (ammostack.m_150930_(item) && magazinestack.m_41773_() != 0) {
                deny = true;

                player.m_216990_(SoundEvents.f_12068_);
                if(click == ClickAction.PRIMARY){
                    // Rounds move one at a time until the magazine is full or the stack runs out.
                    // For example, 5 free places and 3 rounds leave m_41773_ at 2 and an empty
                    // stack.
                    while (magazinestack.m_41773_() != 0 && ammostack.m_41613_() != 0) {
                        magazinestack.m_41721_(magazinestack.m_41773_() - 1);
                        ammostack.m_41764_(ammostack.m_41613_() - 1);
                    }
                }
                else{
                    magazinestack.m_41721_(magazinestack.m_41773_() - 1);
                    ammostack.m_41764_(ammostack.m_41613_() - 1);
                }
            }
        }
        return deny;
    }

    // Unloads one round from the magazine into the clicked slot.
    @Override
    public boolean m_142207_(ItemStack magazinestack, Slot slot, ClickAction click, Player player) {
            // Any secondary click on a slot that holds accepted ammo reports true, even when
            // nothing can move because the magazine is empty or the slot is at m_41741_.
            boolean deny = false;
            for (int i = 0; i < ammo.length; i++) {
                if (slot.m_7993_().m_150930_(ammo[i]) && click == ClickAction.SECONDARY) {

                    deny = true;

                }
                // A round moves only on a secondary click, when the magazine still has rounds and
                // the slot is empty or holds the same ammo below m_41741_. Primary clicks
                // therefore never unload.
                if (slot.m_7993_().m_41613_() != slot.m_7993_().m_41741_() && magazinestack.m_41773_() != magazinestack.m_41776_() && click == ClickAction.SECONDARY && (slot.m_7993_().m_41720_() instanceof AirItem || slot.m_7993_().m_150930_(ammo[i]))) {


                    deny = true;
                    if (slot.m_7993_().m_41720_() instanceof AirItem) {
                        // An empty slot receives a new one-round stack, and raising m_41773_ by
                        // one removes that round from the magazine.
                        slot.m_5852_(new ItemStack(ammo[i]));
                        magazinestack.m_41721_(magazinestack.m_41773_() + 1);
                    } else {
                        slot.m_7993_().m_41764_(slot.m_7993_().m_41613_() + 1);
                        magazinestack.m_41721_(magazinestack.m_41773_() + 1);
                    }
                }
            }
        return deny;
    }

}
