// Stand-in for Minecraft's Player: a named living entity with an inventory and abilities; the messages shown to it are kept.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final String name;
    // inventory
    private final Inventory f_36093_;
    private final Abilities abilities = new Abilities();
    private final List<Component> messages = new ArrayList<>();

    protected Player(Level level, String name, Inventory inventory) {
        super(level, 0.6F, 1.8F);
        this.name = name;
        this.f_36093_ = inventory;
    }

    // getInventory
    public Inventory m_150109_() {
        return f_36093_;
    }

    @Override
    public Component m_7755_() {
        return Component.m_237113_(name);
    }

    // getAbilities
    public Abilities m_150110_() {
        return abilities;
    }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? f_36093_.m_36056_() : ItemStack.EMPTY;
    }

    // getSlot: slots 0 to 35 of the inventory
    public SlotAccess m_141942_(int slot) {
        return new SlotAccess() {
            @Override
            public ItemStack m_142196_() {
                return f_36093_.m_8020_(slot);
            }

            @Override
            public boolean m_142104_(ItemStack stack) {
                f_36093_.m_6836_(slot, stack);
                return true;
            }
        };
    }

    // displayClientMessage
    public void m_5661_(Component message, boolean actionBar) {
        messages.add(message);
    }

    // the messages shown, for a run to read back
    public List<Component> messages() {
        return messages;
    }
}
