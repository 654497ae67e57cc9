/*
 * Drives the Glock magazine through inventory clicks, tooltips and item queries. Rounds are not a
 * stack count: rounds() subtracts one stack value from another, and mag() sets the second so that
 * the two helpers invert each other (mag(5) reads back as 5 rounds). click sets the carried stack
 * and then clicks a slot with the left (PRIMARY) or right (SECONDARY) button. Each test then reads
 * the carried stack and the slots to tell loading, unloading and the plain swap apart.
 */
package com.prilatro.gcaadvanced;

import com.prilatro.gcaadvanced.registry.ItemRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.fml.loading.StandInHost;

import org.junit.jupiter.api.Test;

import static net.minecraft.world.inventory.ClickAction.PRIMARY;
import static net.minecraft.world.inventory.ClickAction.SECONDARY;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MagazineTest extends LoadedModTest {
    private Inventory inv() {
        return player.m_150109_();
    }

    /**
     * 17 is the most a magazine takes, as the load from 20 rounds that leaves 3 shows.
     */
    private static int rounds(ItemStack mag) {
        return mag.m_41776_() - mag.m_41773_();
    }

    // a Glock magazine holding the given rounds
    private static ItemStack mag(int rounds) {
        ItemStack mag = new ItemStack(ItemRegistry.GLOCKMAG1.get());
        mag.m_41721_(mag.m_41776_() - rounds);
        return mag;
    }

    private ItemStack magIn(int slot, int rounds) {
        ItemStack mag = mag(rounds);
        inv().m_6836_(slot, mag);
        return mag;
    }

    private void click(int slot, ItemStack carried, ClickAction action) {
        inv().setCarried(carried);
        StandInHost.clickSlot(player, slot, action);
    }

    private List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, player.m_9236_(), lines, TooltipFlag.f_256752_);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void craftedMagazineLoadsFromAmmoAndUnloadsARoundByClicks() {
        ItemStack mag = give(0, ItemRegistry.GLOCKMAG1.get(), 1);
        // The crafted-item callback leaves the new magazine empty.
        mag.m_41678_(player.m_9236_(), player, 1);
        assertEquals(0, rounds(mag));

        // A left click with 20 rounds loads all that fit, 17. It leaves 3 carried and plays one
        // load sound.
        click(0, new ItemStack(ItemRegistry.NINEMM.get(), 20), PRIMARY);
        assertEquals(17, rounds(mag));
        assertEquals(3, inv().getCarried().m_41613_());
        assertEquals(List.of(SoundEvents.f_12068_), player.soundsPlayed());

        StandInHost.clickSlot(player, 1, PRIMARY); // the 3 left put down in slot 1
        StandInHost.clickSlot(player, 0, PRIMARY); // the magazine picked up
        assertSame(mag, inv().getCarried());
        StandInHost.clickSlot(player, 2, SECONDARY); // one round onto an empty slot
        StandInHost.clickSlot(player, 1, SECONDARY); // one round onto the same ammo
        // Two right clicks each take one round out, so 17 - 2 = 15. One round lands in empty slot
        // 2 and the other joins slot 1's 3 to make 4, while the magazine stays carried.
        assertEquals(15, rounds(mag));
        assertTrue(inv().m_8020_(2).m_150930_(ItemRegistry.NINEMM.get()));
        assertEquals(1, inv().m_8020_(2).m_41613_());
        assertEquals(4, inv().m_8020_(1).m_41613_());
        assertSame(mag, inv().getCarried());
    }

    @Test
    void leftClickLoadsAllThatFitsOrAllTheStackHasRightClickOneFullOrWrongAmmoRefused() {
        ItemStack mag = magIn(0, 0);
        ItemStack ammo = new ItemStack(ItemRegistry.NINEMM.get(), 5);
        // A right click loads a single round (1 in, 4 left). The left click then loads all 4
        // remaining, giving 5 rounds and an empty carried stack.
        click(0, ammo, SECONDARY);
        assertEquals(1, rounds(mag));
        assertEquals(4, ammo.m_41613_());
        click(0, ammo, PRIMARY);
        assertEquals(5, rounds(mag));
        assertTrue(inv().getCarried().m_41619_());

        // a full magazine takes nothing: the plain swap picks it up
        ItemStack full = magIn(1, 17);
        ItemStack more = new ItemStack(ItemRegistry.NINEMM.get(), 10);
        click(1, more, PRIMARY);
        assertEquals(17, rounds(full));
        assertEquals(10, more.m_41613_());
        assertSame(full, inv().getCarried());

        // ammo of another caliber is not taken
        ItemStack rifle = new ItemStack(ItemRegistry.NATO556.get(), 10);
        click(0, rifle, SECONDARY);
        assertEquals(5, rounds(mag));
        assertEquals(10, rifle.m_41613_());
        assertSame(mag, inv().getCarried());
        // Only the two successful loads played a sound; the refused clicks were silent.
        assertEquals(2, player.soundsPlayed().size());
    }

    @Test
    void unloadingNeedsRoundsARightClickAndRoomInTheStack() {
        ItemStack empty = mag(0);
        click(0, empty, SECONDARY); // an empty magazine gives nothing: it is put down
        assertSame(empty, inv().m_8020_(0));
        assertTrue(inv().getCarried().m_41619_());

        ItemStack mag = mag(10);
        click(1, mag, PRIMARY); // a left click onto an empty slot puts the magazine down
        assertSame(mag, inv().m_8020_(1));
        assertEquals(10, rounds(mag));

        // 64 rounds is a full stack, so there is no room for an unloaded round.
        ItemStack stack = give(2, ItemRegistry.NINEMM.get(), 64);
        click(2, mag, SECONDARY); // onto a full stack: nothing moves
        assertEquals(10, rounds(mag));
        assertEquals(64, stack.m_41613_());
        assertSame(mag, inv().getCarried());

        ItemStack loose = give(3, ItemRegistry.NINEMM.get(), 5);
        click(3, mag, PRIMARY); // a left click onto the same ammo is the plain swap
        assertEquals(10, rounds(mag));
        assertSame(mag, inv().m_8020_(3));
        assertSame(loose, inv().getCarried());
        assertEquals(5, loose.m_41613_());
    }

    @Test
    void tooltipShowsRoundsAndEmptyBarAlwaysShownGreenToRedByFill() {
        // A full magazine gives one tooltip line and green. Setting the second value to 17 empties
        // it, which adds "EMPTY!" and turns the colour red. The bar query holds even at full.
        ItemStack mag = mag(17);
        assertEquals(List.of("Ammo : 17"), tooltip(mag));
        Item item = mag.m_41720_();
        assertTrue(item.m_142522_(mag));
        assertEquals(0x00FF00, item.m_142159_(mag));
        mag.m_41721_(17);
        assertEquals(List.of("Ammo : 0", "EMPTY!"), tooltip(mag));
        assertEquals(0xFF0000, item.m_142159_(mag));
    }

    @Test
    void magazinesCannotBeEnchantedOrRepaired() {
        ItemStack mag = mag(17);
        Item item = mag.m_41720_();
        // Each query refuses enchanting or repair, including the table check with a null
        // enchantment and the book check with the empty stack.
        assertFalse(item.m_8120_(mag));
        assertEquals(0, item.m_6473_());
        assertFalse(item.canApplyAtEnchantingTable(mag, null));
        assertFalse(item.isBookEnchantable(mag, ItemStack.EMPTY));
        assertTrue(item.getAllEnchantments(mag).isEmpty());
        assertFalse(item.isRepairable(mag));
    }
}
