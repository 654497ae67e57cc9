/*
 * Drives reloads of the mod's guns through a client and server pair of calls. clientReload on the
 * client player decides whether a reload may start: it sets the reloading status, or it refuses
 * with a chat message. reload on the server player then moves magazines or shells between the
 * shared inventory and the gun's tag. Because both players share one inventory, stacks prepared
 * through player are the ones the server side takes. Magazines hold their rounds as the gap that
 * mag writes and rounds reads back, while shells are counted as stack sizes.
 */
package com.prilatro.gcaadvanced;

import com.prilatro.gcaadvanced.guns.DB_SHORTGun;
import com.prilatro.gcaadvanced.guns.DurabilityHandActionGun;
import com.prilatro.gcaadvanced.guns.DurabilityHandActionGunClipLoaded;
import com.prilatro.gcaadvanced.guns.Glock17Gun;
import com.prilatro.gcaadvanced.guns.M24Gun;
import com.prilatro.gcaadvanced.guns.M870;
import com.prilatro.gcaadvanced.registry.ItemRegistry;
import com.prilatro.gcaadvanced.util.TagsRegistry;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

import sheridan.gcaa.capability.PlayerStatusProvider;
import sheridan.gcaa.client.SingleReloadTask;
import sheridan.gcaa.entities.projectiles.Bullet;
import sheridan.gcaa.items.gun.propertyExtensions.HandActionExtension;
import sheridan.gcaa.sounds.ModSounds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ReloadTest extends LoadedModTest {
    /**
     * Stores the rounds as m_41776_() minus rounds in m_41721_, so rounds(slot) gets the same
     * number back: a 30-round Glock magazine reads 30, and an empty one reads 0.
     */
    private ItemStack mag(int slot, Item item, int rounds) {
        ItemStack stack = give(slot, item, 1);
        stack.m_41721_(stack.m_41776_() - rounds);
        return stack;
    }

    private int rounds(int slot) {
        ItemStack stack = player.m_150109_().m_8020_(slot);
        return stack.m_41776_() - stack.m_41773_();
    }

    /**
     * The player's newest message, so each refusal is checked against what the latest clientReload
     * said.
     */
    private String lastMessage(Player who) {
        return who.messages().get(who.messages().size() - 1).getString();
    }

    @Test
    void magazineReloadSwapsTheGunsMagazineForTheFirstLoadedOneOfItsFamily() {
        Glock17Gun glock = ItemRegistry.GLOCK.get();
        ItemStack gun = hold(glock);
        mag(1, ItemRegistry.AKMMAG1.get(), 30);
        mag(2, ItemRegistry.GLOCKMAG1.get(), 0);
        mag(3, ItemRegistry.GLOCKMAG2.get(), 30);
        mag(4, ItemRegistry.GLOCKMAG1.get(), 17);

        // clientReload must succeed and mark the player as reloading before the server-side reload
        // runs. This mirrors the order the mod uses.
        assertTrue(glock.clientReload(player.m_21205_(), player));
        assertTrue(PlayerStatusProvider.isReloading(player));
        glock.reload(serverPlayer.m_21205_(), serverPlayer);
        // The tag is fetched once and checked again after the second reload, so both reloads must
        // write into this same tag object.
        CompoundTag tag = gun.m_41783_();
        assertEquals(30, glock.getAmmoLeft(gun));
        assertEquals("glock_mag_1", tag.m_128461_("mag_id"));
        assertEquals(1, tag.m_128451_("extended"));
        // Slot 3 is chosen over slot 4 because it comes first. Slot 2 is skipped as empty, and
        // slot 1 as another family. The gun held no magazine yet, so slot 3 is left empty.
        assertTrue(player.m_150109_().m_8020_(3).m_41619_());
        assertEquals(30, rounds(1));
        assertEquals(0, rounds(2));

        // With 12 rounds left, the next reload takes the 17-round magazine in slot 4.
        glock.setAmmoLeft(gun, 12);
        glock.reload(serverPlayer.m_21205_(), serverPlayer);
        assertEquals(17, glock.getAmmoLeft(gun));
        assertEquals("glock_mag_0", tag.m_128461_("mag_id"));
        assertEquals(0, tag.m_128451_("extended"));
        // The outgoing extended magazine goes back into the slot the new one came from, still
        // holding its 12 rounds.
        assertTrue(player.m_150109_().m_8020_(4).m_150930_(ItemRegistry.GLOCKMAG2.get()));
        assertEquals(12, rounds(4));
    }

    @Test
    void boltActionReloadTakesItsOwnMagazinesAndRefusesOthers() {
        M24Gun m24 = ItemRegistry.M24.get();
        ItemStack gun = hold(m24);
        mag(1, ItemRegistry.STANAGMAG10.get(), 10);
        mag(2, ItemRegistry.M24MAG.get(), 0);
        // The STANAG magazine is loaded but belongs to another family, and the M24 magazine is
        // empty, so there is nothing to load.
        assertFalse(m24.clientReload(player.m_21205_(), player));
        assertEquals("No Magazines Found!", lastMessage(player));
        assertFalse(PlayerStatusProvider.isReloading(player));

        mag(3, ItemRegistry.M24MAG.get(), 4);
        assertTrue(m24.clientReload(player.m_21205_(), player));
        m24.reload(serverPlayer.m_21205_(), serverPlayer);
        assertEquals(4, m24.getAmmoLeft(gun));
        assertEquals("m24_mag_0", gun.m_41783_().m_128461_("mag_id"));
        assertEquals(10, rounds(1));
        assertTrue(player.m_150109_().m_8020_(3).m_41619_());
    }

    // a second bolt-action gun, as another registration would make, leaves the M24 its own magazines and unjam time
    @Test
    void anotherBoltActionGunLeavesTheM24ItsOwn() {
        M24Gun m24 = ItemRegistry.M24.get();
        // A second bolt-action gun takes STANAG magazines and an unjam time of 10. The checks
        // below would fail if building it overwrote values shared with the M24.
        DurabilityHandActionGun other = new DurabilityHandActionGunClipLoaded(m24.getGunProperties(),
                new HandActionExtension("bolt", "bolt", 10, 25, 8, true), 5, 10, TagsRegistry.Items.STANAG_MAGAZINES);
        hold(m24);
        mag(1, ItemRegistry.STANAGMAG10.get(), 10);
        assertFalse(m24.clientReload(player.m_21205_(), player));
        assertEquals(50, m24.unjamtime);
        assertEquals(10, other.unjamtime);
    }

    @Test
    void glockRefusesWhenOnlyOtherFamiliesOrEmptyMagazinesAreCarried() {
        Glock17Gun glock = ItemRegistry.GLOCK.get();
        ItemStack gun = hold(glock);
        mag(1, ItemRegistry.CZ75MAG1.get(), 15);
        mag(2, ItemRegistry.GLOCKMAG2.get(), 0);
        assertFalse(glock.clientReload(player.m_21205_(), player));
        assertEquals("No Magazines Found!", lastMessage(player));
        // The server reload is called even though the client refused. It must find nothing on its
        // own and leave the CZ75 magazine's 15 rounds alone.
        glock.reload(serverPlayer.m_21205_(), serverPlayer);
        assertEquals(0, glock.getAmmoLeft(gun));
        assertEquals(15, rounds(1));
    }

    @Test
    void pumpReloadTaskLoadsOneShellPerStepFromTheInventory() {
        M870 m870 = ItemRegistry.M870.get();
        ItemStack gun = hold(m870);
        m870.setAmmoLeft(gun, 3);
        give(5, ItemRegistry.SHOTGUN12.get(), 1);
        give(7, ItemRegistry.SHOTGUN12.get(), 10);

        assertTrue(m870.clientReload(player.m_21205_(), player));
        assertTrue(PlayerStatusProvider.isReloading(player));
        // With 3 shells in a tube that holds 6, the task plans 3 single loads.
        SingleReloadTask task = (SingleReloadTask) m870.getReloadingTask(player.m_21205_(), player);
        assertEquals(3, task.reloadNum);
        // The 200-tick cap makes a task that never completes fail the assertion instead of hanging
        // the test.
        for (int i = 0; i < 200 && !task.isCompleted(); i++) {
            task.tick(player);
        }
        assertEquals(6, m870.getAmmoLeft(gun));
        // Shells are taken from the first slot first: slot 5 gives 1 and slot 7 gives 2, so 3 + 1
        // + 2 = 6 and slot 7 keeps 10 - 2 = 8.
        assertTrue(player.m_150109_().m_8020_(5).m_41619_());
        assertEquals(8, player.m_150109_().m_8020_(7).m_41613_());
        assertFalse(PlayerStatusProvider.isReloading(player));
    }

    @Test
    void pumpRefusesWhenTheTubeIsFullOrNoShellsAreCarried() {
        M870 m870 = ItemRegistry.M870.get();
        ItemStack gun = hold(m870);
        assertFalse(m870.clientReload(player.m_21205_(), player));
        assertEquals("No Ammo Found!", lastMessage(player));

        give(5, ItemRegistry.SHOTGUN12.get(), 4);
        // A full tube of 6 is refused with the same message as carrying no shells.
        m870.setAmmoLeft(gun, 6);
        // Clearing the messages ensures the next assertion reads a new refusal, not the one from
        // the first call.
        player.messages().clear();
        assertFalse(m870.clientReload(player.m_21205_(), player));
        assertEquals("No Ammo Found!", lastMessage(player));
        assertFalse(PlayerStatusProvider.isReloading(player));
    }

    @Test
    void pumpFiresAllPelletsWearsAndJamsWhenWornOut() {
        M870 m870 = ItemRegistry.M870.get();
        ItemStack gun = hold(m870);
        m870.setAmmoLeft(gun, 2);
        gun.m_41784_().m_128405_("Durability", 2_000_000_000); // jam roll 1 in 200 million
        m870.shoot(serverPlayer.m_21205_(), serverPlayer, null, 1);
        assertEquals(1, m870.getAmmoLeft(gun));
        // One round spawns 8 Bullet entities in the server level but uses only 1 from the gun's
        // ammo count.
        assertEquals(8, serverPlayer.m_9236_().entities().stream().filter(Bullet.class::isInstance).count());
        assertTrue(serverPlayer.soundsPlayed().contains(ModSounds.M870_FIRE.get()));
        assertEquals(1_999_999_999, gun.m_41783_().m_128451_("Durability"));

        gun.m_41784_().m_128405_("Durability", 19); // 19 / 20 rounds to a roll range of 1..0: always 1
        m870.shoot(serverPlayer.m_21205_(), serverPlayer, null, 1);
        assertTrue(gun.m_41783_().m_128471_("Jammed"));
        assertEquals("Jam!", lastMessage(serverPlayer));
        // The jammed shot leaves Durability at 19. The first shot above, which did not jam, took
        // 1.
        assertEquals(19, gun.m_41783_().m_128451_("Durability"));
    }

    @Test
    void doubleBarrelLoadsTwoFromEmptyOneWhenOneIsLeftAndOnlyASingleFromALoneShell() {
        DB_SHORTGun db = ItemRegistry.DBSHORT.get();
        ItemStack gun = hold(db);
        give(4, ItemRegistry.SHOTGUN12.get(), 1);
        give(6, ItemRegistry.SHOTGUN12.get(), 5);

        assertTrue(db.clientReload(player.m_21205_(), player));
        assertTrue(PlayerStatusProvider.isReloading(player));
        // From empty, the lone shell in slot 4 is loaded by itself; nothing more is taken from
        // slot 6. This leaves 1.
        db.reload(serverPlayer.m_21205_(), serverPlayer);
        assertEquals(1, db.getAmmoLeft(gun));
        assertTrue(player.m_150109_().m_8020_(4).m_41619_());

        // With one round left, a single shell comes from slot 6 (5 to 4). At 2 the gun is full and
        // clientReload refuses.
        assertTrue(db.clientReload(player.m_21205_(), player));
        db.reload(serverPlayer.m_21205_(), serverPlayer);
        assertEquals(2, db.getAmmoLeft(gun));
        assertEquals(4, player.m_150109_().m_8020_(6).m_41613_());
        assertFalse(db.clientReload(player.m_21205_(), player));

        db.setAmmoLeft(gun, 0);
        // A server reload from empty loads both barrels from slot 6, taking it from 4 to 2.
        db.reload(serverPlayer.m_21205_(), serverPlayer);
        assertEquals(2, db.getAmmoLeft(gun));
        assertEquals(2, player.m_150109_().m_8020_(6).m_41613_());

        db.setAmmoLeft(gun, 0);
        player.m_150109_().m_6836_(6, ItemStack.EMPTY);
        // The flag is cleared by hand so the final assertion shows that the refused reload did not
        // set it, rather than reading a value left over from earlier reloads.
        PlayerStatusProvider.setReloading(player, false);
        assertFalse(db.clientReload(player.m_21205_(), player));
        assertFalse(PlayerStatusProvider.isReloading(player));
    }
}
