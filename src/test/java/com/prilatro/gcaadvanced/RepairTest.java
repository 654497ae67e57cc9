/*
 * Tests the repair kit's cleaning screen. Clicking the carried kit onto the held Glock opens a
 * CleaningGui on the client only when the durability lies strictly between 3000 and 3800. A
 * rendered frame records the gun area's bounds in CleaningGuiEvents, and a drag that starts inside
 * them sets cleaning. While cleaning, every 21st end of a client tick adds 20 to the server-side
 * gun's durability and plays a sound. At 3800 that round still plays the sound but adds nothing.
 * The counter keeps its phase between tests, so timing checks first wait for a round.
 */
package com.prilatro.gcaadvanced;

import com.prilatro.gcaadvanced.registry.ItemRegistry;
import com.prilatro.gcaadvanced.repair.client.CleaningGui;
import com.prilatro.gcaadvanced.repair.client.CleaningGuiEvents;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.loading.StandInHost;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

// The repair kit opens the cleaning screen; dragging the rag over the gun cleans it.
class RepairTest extends LoadedModTest {
    // the GUI is 427x240: the gun area is x 93..333, y 70..170 around the centre (213, 120)
    private static final int CX = 213, CY = 120;
    /**
     * Both 3000 and 3800 produce this message, so the range it names excludes its ends.
     */
    private static final String REFUSED = "This repair tool can only be used between 3000 and 3800 durability!";

    // the gun held in the first hotbar slot at this durability, the kit clicked onto it
    private ItemStack clickKitOnHeldGun(int durability) {
        ItemStack gun = hold(ItemRegistry.GLOCK.get());
        gun.m_41784_().m_128405_("Durability", durability);
        // The kit goes onto the cursor, so the primary click on slot 0 drops it onto the held gun.
        // That is how the game offers an item to another item.
        player.m_150109_().setCarried(new ItemStack(ItemRegistry.BASIC_REPAIR_KIT.get()));
        StandInHost.clickSlot(player, 0, ClickAction.PRIMARY);
        return gun;
    }

    private int heldDurability() {
        // Reads the server player's held stack, because cleaning writes durability on the server
        // side.
        return serverPlayer.m_21205_().m_41784_().m_128451_("Durability");
    }

    private void tickClient(int times) {
        for (int i = 0; i < times; i++) {
            StandInHost.tickClient();
        }
    }

    @Test
    void kitOnGunInRangeOpensCleaningScreenForIt() {
        ItemStack gun = clickKitOnHeldGun(3500);
        CleaningGui screen = (CleaningGui) Minecraft.m_91087_().f_91080_;
        // The screen keeps the very stack that was clicked, not a copy. Its width of 427 comes
        // from the size that setScreen passes when it initialises a screen.
        assertSame(gun, screen.gunStack);
        assertEquals(427, screen.f_96543_);
        assertEquals(1, screen.renderables().size());
        // The kit stays on the cursor: opening the screen uses none of it.
        assertTrue(player.m_150109_().getCarried().m_150930_(ItemRegistry.BASIC_REPAIR_KIT.get()));
        assertTrue(player.messages().isEmpty());
    }

    @Test
    void kitRefusesGunsAtTheBoundsAndLeavesOtherSlotsToTheGame() {
        for (int durability : new int[] {3000, 3800}) {
            clickKitOnHeldGun(durability);
            assertNull(Minecraft.m_91087_().f_91080_);
            assertEquals(REFUSED, player.messages().get(player.messages().size() - 1).getString());
        }
        int messages = player.messages().size();
        ItemStack kit = new ItemStack(ItemRegistry.BASIC_REPAIR_KIT.get());
        player.m_150109_().setCarried(kit);
        // Slot 5 holds no gun, so the mod leaves the click to the game. The game places the kit
        // there and neither speaks nor opens a screen.
        StandInHost.clickSlot(player, 5, ClickAction.PRIMARY);
        assertSame(kit, player.m_150109_().m_8020_(5));
        assertEquals(messages, player.messages().size());
        assertNull(Minecraft.m_91087_().f_91080_);
    }

    // the game runs the click on the server too: there it opens no screen and says nothing
    @Test
    void theServersSideOfTheClickOnlyTakesIt() {
        ItemStack kit = new ItemStack(ItemRegistry.BASIC_REPAIR_KIT.get());
        for (int durability : new int[] {3500, 3000}) {
            hold(ItemRegistry.GLOCK.get()).m_41784_().m_128405_("Durability", durability);
            // The same kit is offered twice. The click counts as taken at 3500 and not at 3000,
            // yet neither case opens a screen or sends a message.
            boolean taken = kit.m_41720_().m_142207_(kit, new Slot(player.m_150109_(), 0), ClickAction.PRIMARY, serverPlayer);
            assertEquals(durability == 3500, taken);
            assertNull(Minecraft.m_91087_().f_91080_);
            assertTrue(player.messages().isEmpty());
        }
    }

    @Test
    void draggingTheRagOverTheGunCleansItEveryTwentyFirstClientTick() {
        clickKitOnHeldGun(3500);
        CleaningGui screen = (CleaningGui) Minecraft.m_91087_().f_91080_;
        // Rendering once fills in the gun area's bounds, which the drag checks below rely on.
        StandInHost.renderFrame(CX, CY);
        assertEquals(List.of(93, 333, 70, 170), List.of(CleaningGuiEvents.x1, CleaningGuiEvents.x2, CleaningGuiEvents.y1, CleaningGuiEvents.y2));
        List<ItemStack> rendered = Minecraft.m_91087_().m_91291_().rendered();
        // The gun drawn last is the server player's held stack itself.
        assertSame(serverPlayer.m_21205_(), rendered.get(rendered.size() - 1));

        assertTrue(StandInHost.dragMouse(CX, CY, 0, 1, 1));
        assertTrue(screen.cleaning);
        GuiGraphics frame = StandInHost.renderFrame(CX, CY);
        // While cleaning, the rag icon follows the mouse and is drawn at the cursor position
        // 213,120.
        assertTrue(frame.drawn().contains("blit gcaadvanced:textures/gui/rag_icon.png at 213,120"), frame.drawn().toString());
        assertTrue(frame.drawn().stream().anyMatch(s -> s.startsWith("text + 10")), frame.drawn().toString());

        // the counter's phase is left from earlier tests: find the round, then it comes again 21 ticks later
        int ticks = 0;
        // The 21-tick cap ensures the loop ends even if no round comes within one full period.
        while (heldDurability() == 3500 && ticks < 21) {
            StandInHost.tickClient();
            ticks++;
        }
        assertEquals(3520, heldDurability());
        assertEquals(List.of(SoundEvents.f_144059_), player.soundsPlayed());
        for (int i = 0; i < 21; i++) { // the start of each client tick counts nothing
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        }
        tickClient(20);
        // After 20 end ticks nothing has changed. The 21st adds the next 20, giving 3540 with a
        // second sound.
        assertEquals(3520, heldDurability());
        StandInHost.tickClient();
        assertEquals(3540, heldDurability());
        assertEquals(2, player.soundsPlayed().size());
    }

    @Test
    void cleaningStopsOutsideTheGunAreaOrWhenTheDragEnds() {
        clickKitOnHeldGun(3500);
        CleaningGui screen = (CleaningGui) Minecraft.m_91087_().f_91080_;
        StandInHost.renderFrame(CX, CY);
        // A drag starting at x 50 lies left of the area's x 93, so it returns false and starts no
        // cleaning.
        assertFalse(StandInHost.dragMouse(50, CY, 0, 1, 0));
        assertFalse(screen.cleaning);
        // 21 ticks cover a full period, so an absent round here means cleaning truly never
        // started.
        tickClient(21);
        assertEquals(3500, heldDurability());
        assertTrue(player.soundsPlayed().isEmpty());

        StandInHost.dragMouse(CX, CY, 0, 1, 0);
        // y 200 is below the area's bottom of 170. Leaving the area stops cleaning, and it stays
        // off after coming back and releasing.
        StandInHost.dragMouse(CX, 200, 0, 0, 1);
        assertFalse(screen.cleaning);
        StandInHost.dragMouse(CX, CY, 0, 0, -1);
        StandInHost.releaseMouse(CX, CY, 0);
        StandInHost.renderFrame(CX, CY);
        assertFalse(screen.cleaning);
    }

    @Test
    void dragOnAGunOutOfRangeDoesNotCleanAndTheServerStopsAt3800() {
        ItemStack gun = clickKitOnHeldGun(3780);
        CleaningGui screen = (CleaningGui) Minecraft.m_91087_().f_91080_;
        StandInHost.renderFrame(CX, CY);
        StandInHost.dragMouse(CX, CY, 0, 1, 1);
        // two rounds in any 42 ticks: the first adds 20, the second finds the gun at 3800 and adds nothing
        tickClient(42);
        assertEquals(3800, heldDurability());
        assertEquals(2, player.soundsPlayed().size());

        StandInHost.releaseMouse(CX, CY, 0);
        StandInHost.renderFrame(CX, CY);
        // At 3800 the gun is out of range, so a fresh drag inside the area starts no cleaning.
        StandInHost.dragMouse(CX, CY, 0, 1, 1);
        assertFalse(screen.cleaning);
        assertSame(gun, serverPlayer.m_21205_());
    }
}
