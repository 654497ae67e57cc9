// Stand-in for Minecraft's ItemStack: an item, a count, damage and a tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        // Minecraft's constructor gives a damageable item a Damage tag of 0; this one does not, so
        // the tag stays null on a fresh stack.
        this.count = count;
    }

    // isEmpty
    public boolean m_41619_() {
        return this == EMPTY || item == null || item == Items.f_41852_ || count <= 0;
    }

    // getItem
    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    // is(Item)
    public boolean m_150930_(Item other) {
        return m_41720_() == other;
    }

    // is(TagKey)
    public boolean m_204117_(TagKey<Item> tagKey) {
        return !m_41619_() && TagLoader.isInItemTag(tagKey.location(), ForgeRegistries.ITEMS.getKey(item));
    }

    // getCount
    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    // setCount
    public void m_41764_(int count) {
        this.count = count;
    }

    // shrink
    public void m_41774_(int amount) {
        m_41764_(count - amount);
    }

    // getMaxStackSize
    public int m_41741_() {
        return m_41720_().m_41459_();
    }

    // getTag: null until a tag is made
    public CompoundTag m_41783_() {
        return tag;
    }

    // getOrCreateTag
    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    // getDamageValue
    public int m_41773_() {
        return tag == null ? 0 : tag.m_128451_("Damage");
    }

    // setDamageValue: never below 0
    public void m_41721_(int damage) {
        m_41784_().m_128405_("Damage", Math.max(0, damage));
    }

    // getMaxDamage
    public int m_41776_() {
        return m_41720_().getMaxDamage(this);
    }

    // isDamaged
    public boolean m_41768_() {
        return m_41720_().m_41465_() && m_41773_() > 0;
    }

    // onCraftedBy
    public void m_41678_(Level level, Player player, int amount) {
        // amount is ignored here; Minecraft also adds it to the player's crafted-item statistic.
        m_41720_().m_7836_(this, level, player);
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_();
    }
}
