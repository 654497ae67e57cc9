/*
 * Fires the mod's guns through Gun.clientShoot and Gun.shoot and reads the results from the server
 * player and its level: rounds left, durability and the Jammed flag, sounds and messages, spawned
 * Bullet entities, and each GunFireEvent posted on the Forge bus. A static listener collects every
 * event into FIRED, so FIRED is cleared before each test and before each loop pass that counts
 * events. load puts a gun in the held slot and runs a player tick so durability is written, then
 * overrides durability and rounds. assertFiredOnce bundles the checks for one successful shot. The
 * other tests cover breaking, running dry, jam clicks, tooltips, the player tick and scaring
 * animals.
 */
package com.prilatro.gcaadvanced;

import com.prilatro.gcaadvanced.api.event.GunFireEvent;
import com.prilatro.gcaadvanced.registry.ItemRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.loading.StandInHost;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import sheridan.gcaa.entities.projectiles.Bullet;
import sheridan.gcaa.items.gun.Gun;
import sheridan.gcaa.items.gun.fireModes.Semi;
import sheridan.gcaa.sounds.ModSounds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FiringTest extends LoadedModTest {
    /**
     * The list is static because the listener is registered once per class, not per test instance;
     * entries stay until cleared.
     */
    private static final List<GunFireEvent> FIRED = new ArrayList<>();

    static {
        // Registered in a static initializer so the per-method test instances JUnit creates do not
        // each add another listener. A duplicate listener would record each event twice.
        MinecraftForge.EVENT_BUS.addListener(GunFireEvent.class, FIRED::add);
    }

    /**
     * Reassigned before each test because every test starts a new game with a new server player.
     */
    private Level level;

    @BeforeEach
    void watchTheServer() {
        FIRED.clear();
        level = serverPlayer.m_9236_();
    }

    // a held gun with rounds, its durability given by the player tick (4000) unless set
    private ItemStack load(Gun gun, int rounds, Integer durability) {
        ItemStack stack = hold(gun);
        // The tick runs before the override, so a given durability replaces the 4000 the tick
        // writes; with null the tick's 4000 stays.
        StandInHost.tickPlayer();
        if (durability != null) {
            stack.m_41784_().m_128405_("Durability", durability);
        }
        // Rounds are written after the tick so nothing the tick does can overwrite them.
        stack.m_41784_().m_128405_("ammo_left", rounds);
        return stack;
    }

    private List<String> messages() {
        // Messages are turned into plain strings so the last one can be compared with "Jam!".
        return serverPlayer.messages().stream().map(Component::getString).toList();
    }

    // the roll either wears one durability, or jams the gun and says so
    private void assertWornOrJammed(ItemStack stack, int before) {
        // The jam roll is random, so the check branches on the Jammed flag. A jam leaves
        // durability at its value before the shot and sends "Jam!". Otherwise one point is worn,
        // e.g. 4000 becomes 3999.
        int durability = stack.m_41784_().m_128451_("Durability");
        if (stack.m_41784_().m_128471_("Jammed")) {
            assertEquals(before, durability);
            assertEquals("Jam!", messages().get(messages().size() - 1));
        } else {
            assertEquals(before - 1, durability);
        }
    }

    private void assertFiredOnce(Gun gun, ItemStack stack, int entitiesBefore) {
        // The bullet must be the single entity added after the ones counted before the shot, found
        // at index entitiesBefore.
        assertEquals(entitiesBefore + 1, level.entities().size());
        Bullet bullet = (Bullet) level.entities().get(entitiesBefore);
        assertSame(serverPlayer, bullet.shooter);
        assertSame(gun.getGunProperties().caliber, bullet.caliber);
        assertEquals(1, FIRED.size());
        assertSame(gun, FIRED.get(0).getGun());
        assertSame(stack, FIRED.get(0).getGunItemStack());
        assertSame(serverPlayer, FIRED.get(0).getShooter());
        // 4000 is the starting value because this helper is only used after load with null
        // durability.
        assertWornOrJammed(stack, 4000);
    }

    @Test
    void durabilityGunsFireARoundBulletAndSoundThenWearOrJam() {
        for (Gun gun : List.<Gun>of(ItemRegistry.GLOCK.get(), ItemRegistry.GLOCK18.get(), ItemRegistry.CZ75.get(), ItemRegistry.MAKAROV.get(),
                ItemRegistry.AR15.get(), ItemRegistry.SSG.get(), ItemRegistry.AKM.get())) {
            // Cleared for each gun because assertFiredOnce expects exactly one event.
            FIRED.clear();
            ItemStack stack = load(gun, 3, null);
            int entities = level.entities().size();
            gun.clientShoot(stack, player, Semi.SEMI);
            // Three rounds loaded and one fired leaves 2; the gun's string form is the failure
            // message.
            assertEquals(2, stack.m_41784_().m_128451_("ammo_left"), gun.toString());
            // Sounds accumulate across loop passes, so only the last one played is compared with
            // this gun's fire sound.
            assertEquals(gun.getGunProperties().fireSound.get(), serverPlayer.soundsPlayed().get(serverPlayer.soundsPlayed().size() - 1));
            assertFiredOnce(gun, stack, entities);
        }
        // The Glock is first in the list, so the very first sound of the run is its fire sound.
        assertEquals(ModSounds.G19_FIRE.get(), serverPlayer.soundsPlayed().get(0));
    }

    @Test
    void boltActionM24FiresThroughTheHandActionGunAndCarriesItselfInTheEvent() {
        Gun m24 = ItemRegistry.M24.get();
        ItemStack stack = load(m24, 5, null);
        int entities = level.entities().size();
        m24.clientShoot(stack, player, Semi.SEMI);
        assertEquals(4, stack.m_41784_().m_128451_("ammo_left"));
        // The bolt-action M24 sets needHandAction after firing, and its fire sound is the only
        // sound played.
        assertTrue(stack.m_41784_().m_128471_("needHandAction"));
        assertEquals(List.of(ModSounds.AWP_FIRE.get()), serverPlayer.soundsPlayed());
        assertFiredOnce(m24, stack, entities);
    }

    @Test
    void aDurabilityUnderTheReliabilityAlwaysJams() {
        // Glock reliability 20, M24 25: the roll's range is 1..1
        for (Gun gun : List.<Gun>of(ItemRegistry.GLOCK.get(), ItemRegistry.M24.get())) {
            // Durability 10 is under both guns' reliability, so the roll can only come out as a
            // jam.
            ItemStack stack = load(gun, 5, 10);
            gun.clientShoot(stack, player, Semi.SEMI);
            assertTrue(stack.m_41784_().m_128471_("Jammed"), gun.toString());
            // A jam wears no durability.
            assertEquals(10, stack.m_41784_().m_128451_("Durability"));
            assertEquals("Jam!", messages().get(messages().size() - 1));
        }
        // One "Jam!" per gun and two in all, so no other messages were sent.
        assertEquals(2, messages().size());
    }

    // the gun breaks instead of firing
    @Test
    void aGunUnderOneDurabilityBreaks() {
        for (Gun gun : List.<Gun>of(ItemRegistry.AKM.get(), ItemRegistry.M24.get(), ItemRegistry.M870.get(), ItemRegistry.DBSHORT.get())) {
            // Durability 0 with two rounds loaded.
            ItemStack stack = load(gun, 2, 0);
            int entities = level.entities().size();
            gun.clientShoot(stack, player, Semi.SEMI);
            // The held stack becomes empty, both through this reference and in the player's main
            // hand. The only sound is one fixed vanilla sound event, and no bullet or event
            // appears.
            assertTrue(stack.m_41619_(), gun.toString());
            assertTrue(player.m_21205_().m_41619_());
            assertEquals(List.of(SoundEvents.f_12018_), serverPlayer.soundsPlayed(), gun.toString());
            assertEquals(entities, level.entities().size());
            assertEquals(List.of(), FIRED);
            // Sounds are cleared for each gun so the next pass can compare the whole list again.
            serverPlayer.soundsPlayed().clear();
        }
    }

    // a gun fired before any player tick has given it durability fires, and the shot gives it 4000
    @Test
    void aNewGunWithNoDurabilityYetFiresAndIsGiven4000() {
        for (Gun gun : List.<Gun>of(ItemRegistry.AKM.get(), ItemRegistry.M24.get(), ItemRegistry.M870.get(), ItemRegistry.DBSHORT.get())) {
            FIRED.clear();
            // hold without a player tick, so the stack has no Durability value yet.
            ItemStack stack = hold(gun);
            gun.setAmmoLeft(stack, 2);
            gun.clientShoot(stack, player, Semi.SEMI);
            // Unlike the zero-durability case, the stack keeps its count of 1, one round is spent
            // and one event fires.
            assertEquals(1, stack.m_41613_(), gun.toString());
            assertEquals(1, gun.getAmmoLeft(stack));
            assertEquals(1, FIRED.size());
            // The value is exactly 4000 after the shot, not 3999.
            assertEquals(4000, stack.m_41784_().m_128451_("Durability"));
        }
    }

    @Test
    void aGunWithNoRoundsFiresNothing() {
        Gun glock = ItemRegistry.GLOCK.get();
        ItemStack stack = load(glock, 0, null);
        int entities = level.entities().size();
        // shoot is called directly with no rounds. It spawns nothing, plays nothing, and ammo_left
        // stays at 0 rather than going negative.
        glock.shoot(stack, serverPlayer, Semi.SEMI, 0);
        assertEquals(entities, level.entities().size());
        assertEquals(List.of(), serverPlayer.soundsPlayed());
        assertEquals(0, stack.m_41784_().m_128451_("ammo_left"));
    }

    @Test
    void aJammedGunClicksOnTheClientInsteadOfFiring() {
        // Each jammed gun has its own click sound, and the test expects the SSG's click to differ
        // from the M24's.
        Map<Gun, Object> clicks = Map.of(ItemRegistry.SSG.get(), SoundEvents.f_11710_, ItemRegistry.M24.get(), SoundEvents.f_12651_);
        clicks.forEach((gun, click) -> {
            ItemStack stack = load(gun, 5, null);
            // The jam is set directly on the tag instead of through the random roll.
            stack.m_41784_().m_128379_("Jammed", true);
            int entities = level.entities().size();
            gun.clientShoot(stack, player, Semi.SEMI);
            assertEquals(5, stack.m_41784_().m_128451_("ammo_left"));
            assertEquals(entities, level.entities().size());
            // The click is played on the client player only. Rounds stay at 5, and the server side
            // records no sound and no event.
            assertEquals(click, player.soundsPlayed().get(player.soundsPlayed().size() - 1));
        });
        assertEquals(List.of(), serverPlayer.soundsPlayed());
        assertEquals(List.of(), FIRED);
    }

    @Test
    void gunTooltipsShowTheirCaliberAndDurability() {
        // Only the eight guns in this map show a caliber line. M870 and DBSHORT show only the
        // durability line, which is why expected depends on containsKey.
        Map<Gun, String> calibers = Map.of(ItemRegistry.GLOCK.get(), "Caliber - 9x19", ItemRegistry.GLOCK18.get(), "Caliber - 9x19",
                ItemRegistry.CZ75.get(), "Caliber - 9x19", ItemRegistry.MAKAROV.get(), "Caliber - 9x19", ItemRegistry.AR15.get(), "Caliber - 5.56",
                ItemRegistry.SSG.get(), "Caliber - 5.56", ItemRegistry.AKM.get(), "Caliber - 7.62", ItemRegistry.M24.get(), "Caliber - 7.62x51/.308");
        for (Gun gun : List.<Gun>of(ItemRegistry.GLOCK.get(), ItemRegistry.GLOCK18.get(), ItemRegistry.CZ75.get(), ItemRegistry.MAKAROV.get(),
                ItemRegistry.AR15.get(), ItemRegistry.SSG.get(), ItemRegistry.AKM.get(), ItemRegistry.M24.get(), ItemRegistry.M870.get(),
                ItemRegistry.DBSHORT.get())) {
            ItemStack stack = new ItemStack(gun);
            // Durability is set directly with no player tick, so the tooltip must show this exact
            // value.
            stack.m_41784_().m_128405_("Durability", 1234);
            List<Component> tooltip = new ArrayList<>();
            gun.m_7373_(stack, level, tooltip, TooltipFlag.f_256752_);
            List<String> expected = calibers.containsKey(gun) ? List.of(calibers.get(gun), "Durability : 1234") : List.of("Durability : 1234");
            assertEquals(expected, tooltip.stream().map(Component::getString).toList(), gun.toString());
        }
    }

    @Test
    void thePlayerTickGivesTheHeldGunDurabilityOnlyWhenItHasNone() {
        ItemStack stack = hold(ItemRegistry.AKM.get());
        // The first tick writes 4000 into a gun with no value. The second tick leaves the 1234 set
        // in between.
        StandInHost.tickPlayer();
        assertEquals(4000, stack.m_41784_().m_128451_("Durability"));
        stack.m_41784_().m_128405_("Durability", 1234);
        StandInHost.tickPlayer();
        assertEquals(1234, stack.m_41784_().m_128451_("Durability"));

        ItemStack rounds = hold(ItemRegistry.NINEMM.get());
        StandInHost.tickPlayer();
        // A held non-gun item gets no tag at all from the tick.
        assertNull(rounds.m_41783_());
    }

    @Test
    void gunFireScaresTheAnimalsInTheTwelveBlockBoxOnly() {
        // The player stands at (100, 64, 100). near is offset by 5 on both x and z and far by 7 on
        // x alone, so near falls inside the test name's twelve-block box and far outside it.
        serverPlayer.m_6034_(100, 64, 100);
        Animal near = new Animal(level) {
        };
        Animal far = new Animal(level) {
        };
        near.m_6034_(105, 64, 95);
        far.m_6034_(107, 64, 100);
        for (Entity animal : List.of(near, far)) {
            level.m_7967_(animal);
        }
        Gun glock = ItemRegistry.GLOCK.get();
        glock.clientShoot(load(glock, 1, null), player, Semi.SEMI);
        // near gains exactly one goal, a PanicGoal, and far gains none.
        assertEquals(1, near.f_21345_.goals().size());
        assertTrue(near.f_21345_.goals().keySet().iterator().next() instanceof PanicGoal);
        // The single goal's stored value is 5.
        assertEquals(5, near.f_21345_.goals().values().iterator().next());
        assertEquals(Map.of(), far.f_21345_.goals());
    }
}
