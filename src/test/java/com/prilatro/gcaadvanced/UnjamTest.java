/*
 * Tests unjamming by the jam key. Pressing the key over a jammed gun starts the gun model's unjam
 * animation. Each end of the client player's own tick then adds one to KeybindEvents.tick. Once
 * the count exceeds the gun's unjamtime, the Jammed flag clears and last_ammo drops by one,
 * staying at 0 when already 0. Holding a non-gun for a tick restarts the count. The animation list
 * and the count outlive a test, so checks compare against sizes taken beforehand.
 */
package com.prilatro.gcaadvanced;

import com.prilatro.gcaadvanced.guns.DurabilityGun;
import com.prilatro.gcaadvanced.registry.ItemRegistry;

import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.loading.StandInHost;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import sheridan.gcaa.client.animation.AnimationHandler;
import sheridan.gcaa.client.animation.frameAnimation.AnimationDefinition;
import sheridan.gcaa.client.model.gun.GunModel;
import sheridan.gcaa.client.model.registry.GunModelRegister;
import sheridan.gcaa.items.gun.fireModes.Semi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class UnjamTest extends LoadedModTest {
    /**
     * Assertions use this list's size just before each key press rather than zero, so entries from
     * earlier tests do not matter.
     */
    private final List<AnimationDefinition> started = AnimationHandler.INSTANCE.started();

    // The key and KeybindEvents' count outlive a game: the key is let go, and a tick with the new game's empty hand
    // resets the count, as the mod does when a non-gun is held.
    @BeforeEach
    void letGoOfTheKey() {
        StandInHost.releaseKey(KeybindRegister.INSTANCE.jam);
        StandInHost.tickPlayer();
    }

    private CompoundTag jammed(Item gun, int lastAmmo) {
        // Returns the held gun's own tag, so later reads see what the unjam writes into it.
        CompoundTag tag = hold(gun).m_41784_();
        tag.m_128379_("Jammed", true);
        tag.m_128405_("last_ammo", lastAmmo);
        return tag;
    }

    private static void ticks(int n) {
        for (int i = 0; i < n; i++) {
            StandInHost.tickPlayer();
        }
    }

    @Test
    void holdingTheJamKeyUnjamsAJammedGun() {
        DurabilityGun glock = ItemRegistry.GLOCK.get();
        ItemStack stack = hold(glock);
        glock.setAmmoLeft(stack, 5);
        CompoundTag tag = stack.m_41784_();
        tag.m_128405_("Durability", 5); // under the jam chance: the roll range is 1..1, the shot jams
        tag.m_128405_("last_ammo", 3);
        // With Durability 5 the shot jams. It also sets up last_ammo 3 for the unjam to lower.
        glock.clientShoot(stack, player, Semi.SEMI);
        assertTrue(tag.m_128471_("Jammed"));

        int before = started.size();
        StandInHost.pressKey(KeybindRegister.INSTANCE.jam);
        assertEquals(before + 1, started.size());
        // The single started animation must be the registered model's own "unjam" definition, not
        // just one with the same name.
        assertSame(((GunModel) GunModelRegister.getModel(glock)).get("unjam"), started.get(before));
        assertEquals("unjam", started.get(before).name());

        // One tick beyond unjamtime is needed, as the next test shows: after exactly unjamtime
        // ticks the gun is still jammed. The unjam then takes last_ammo from 3 to 2.
        ticks(glock.unjamtime + 1);
        assertFalse(tag.m_128471_("Jammed"));
        assertEquals(2, tag.m_128451_("last_ammo"));
    }

    @Test
    void anUnjammedGunStartsNoAnimationAndCountsNothing() {
        hold(ItemRegistry.GLOCK.get());
        StandInHost.tickPlayer(); // the held item gets its Durability, and so its tag
        int before = started.size();
        StandInHost.pressKey(KeybindRegister.INSTANCE.jam);
        ticks(3);
        assertEquals(before, started.size());
        // Pressing the key over an unjammed gun leaves the count at 0 as well as starting no
        // animation.
        assertEquals(0, KeybindEvents.tick);
    }

    // Each kind of gun is counted against its own unjam time: one tick short leaves it jammed. last_ammo 0 stays 0.
    @Test
    void theCountNeedsTheGunsFullUnjamTime() {
        Map<Item, Integer> unjamTimes = Map.of(
                ItemRegistry.GLOCK.get(), ItemRegistry.GLOCK.get().unjamtime,
                ItemRegistry.M24.get(), ItemRegistry.M24.get().unjamtime,
                ItemRegistry.M870.get(), ItemRegistry.M870.get().unjamtime,
                ItemRegistry.DBSHORT.get(), ItemRegistry.DBSHORT.get().unjamtime);
        // Map.of fixes no iteration order, so each gun's case must pass whatever gun was handled
        // before it.
        unjamTimes.forEach((gun, unjamTime) -> {
            CompoundTag tag = jammed(gun, 0);
            StandInHost.pressKey(KeybindRegister.INSTANCE.jam);
            ticks(unjamTime);
            assertTrue(tag.m_128471_("Jammed"), gun + " unjammed early");
            StandInHost.tickPlayer();
            assertFalse(tag.m_128471_("Jammed"), gun + " still jammed");
            assertEquals(0, tag.m_128451_("last_ammo"));
        });
    }

    // the server's tick of the player and the start of the client's count nothing
    @Test
    void onlyTheEndOfTheClientPlayersOwnTickCounts() {
        jammed(ItemRegistry.GLOCK.get(), 0);
        StandInHost.pressKey(KeybindRegister.INSTANCE.jam);
        // Posting these directly shows that a START phase on the client player and an END phase on
        // the server player leave the count at 0. Only tickPlayer's tick adds one.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, serverPlayer));
        assertEquals(0, KeybindEvents.tick);
        StandInHost.tickPlayer();
        assertEquals(1, KeybindEvents.tick);
    }

    @Test
    void holdingANonGunRestartsTheCount() {
        DurabilityGun glock = ItemRegistry.GLOCK.get();
        CompoundTag tag = jammed(glock, 1);
        give(1, ItemRegistry.SHOTGUN12.get(), 1);
        StandInHost.pressKey(KeybindRegister.INSTANCE.jam);
        ticks(glock.unjamtime / 2);
        // Selecting hotbar slot 1 puts the shell in hand for one tick, which resets the count.
        // Slot 0 then holds the jammed Glock again.
        player.m_150109_().f_35977_ = 1;
        StandInHost.tickPlayer();
        player.m_150109_().f_35977_ = 0;
        ticks(glock.unjamtime);
        // Had the count survived, half of unjamtime plus a full unjamtime of ticks would have
        // unjammed the gun. Instead it needs unjamtime + 1 fresh ticks.
        assertTrue(tag.m_128471_("Jammed"));
        StandInHost.tickPlayer();
        assertFalse(tag.m_128471_("Jammed"));
    }
}
