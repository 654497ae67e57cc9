// Stand-in for Minecraft's Item, with the Forge hooks the mod overrides; the defaults are the game's.
package net.minecraft.world.item;

import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    private final int maxDamage;
    private final int maxStackSize;
    private final boolean canRepair;

    public Item(Properties properties) {
        this.maxDamage = properties.maxDamage;
        this.maxStackSize = properties.maxStackSize;
        this.canRepair = properties.canRepair;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    // getMaxStackSize
    public int m_41459_() {
        return maxStackSize;
    }

    // Forge: getMaxDamage(stack)
    public int getMaxDamage(ItemStack stack) {
        return maxDamage;
    }

    // canBeDepleted
    public boolean m_41465_() {
        return maxDamage > 0;
    }

    // appendHoverText
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    // use
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    // onCraftedBy
    public void m_7836_(ItemStack stack, Level level, Player player) {
    }

    // isBarVisible: shown while damaged
    public boolean m_142522_(ItemStack stack) {
        return stack.m_41768_();
    }

    // getBarColor: green to red as the damage grows
    public int m_142159_(ItemStack stack) {
        float fill = Math.max(0.0F, ((float) stack.m_41776_() - (float) stack.m_41773_()) / (float) stack.m_41776_());
        return Mth.m_14169_(fill / 3.0F, 1.0F, 1.0F);
    }

    // overrideStackedOnOther: the carried stack of this item clicked onto a slot
    public boolean m_142207_(ItemStack stack, Slot slot, ClickAction action, Player player) {
        return false;
    }

    // overrideOtherStackedOnMe: another stack clicked onto a slot holding this item
    public boolean m_142305_(ItemStack stack, ItemStack other, Slot slot, ClickAction action, Player player, SlotAccess access) {
        return false;
    }

    // isEnchantable: a single undamaged-capable item with an enchantment value
    public boolean m_8120_(ItemStack stack) {
        return m_41459_() == 1 && m_41465_();
    }

    // getEnchantmentValue
    public int m_6473_() {
        return 0;
    }

    // Forge: canApplyAtEnchantingTable
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return m_8120_(stack);
    }

    // Forge: isBookEnchantable
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return true;
    }

    // Forge: getAllEnchantments
    public Map<Enchantment, Integer> getAllEnchantments(ItemStack stack) {
        return Map.of();
    }

    // Forge: isRepairable
    public boolean isRepairable(ItemStack stack) {
        return canRepair && m_41465_();
    }

    // the registry path, as the game prints an item
    @Override
    public String toString() {
        return ForgeRegistries.ITEMS.getKey(this).m_135815_();
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        boolean canRepair = true;

        // stacksTo
        public Properties m_41487_(int size) {
            this.maxStackSize = size;
            return this;
        }

        // defaultDurability
        public Properties m_41499_(int damage) {
            return this.maxDamage == 0 ? this.m_41503_(damage) : this;
        }

        // durability: a damageable item stacks to one
        public Properties m_41503_(int damage) {
            this.maxDamage = damage;
            this.maxStackSize = 1;
            return this;
        }

        // Forge: setNoRepair
        public Properties setNoRepair() {
            this.canRepair = false;
            return this;
        }
    }
}
