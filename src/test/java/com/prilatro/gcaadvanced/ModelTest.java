/*
 * Renders single first-person frames of the mod's registered gun and attachment models and checks
 * which parts were drawn. frame writes rounds and the "extended" tag onto a fresh stack, then
 * renders the gun's registered model into a GunRenderContext with the given attachment entries. It
 * returns the context's drawn names, each a part name followed by "@" and its texture. Models are
 * shared objects, so a part position set during one render can be read from the model afterwards.
 */
package com.prilatro.gcaadvanced;

import com.mojang.blaze3d.vertex.PoseStack;
import com.prilatro.gcaadvanced.registry.ItemRegistry;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

import sheridan.gcaa.client.model.gun.GunModel;
import sheridan.gcaa.client.model.modelPart.ModelPart;
import sheridan.gcaa.client.model.registry.GunModelRegister;
import sheridan.gcaa.client.render.AttachmentRenderEntry;
import sheridan.gcaa.client.render.GunRenderContext;
import sheridan.gcaa.items.gun.IGun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModelTest extends LoadedModTest {
    /**
     * Texture suffixes joined to part names to form the expected drawn entries.
     */
    private static final String AKM = "@gcaadvanced:guns/akm/akm.png", AR15 = "@gcaadvanced:guns/ar15/ar15.png";

    // one first-person frame of the gun's registered model, as GCAA draws a gun stack with its fitted attachments
    private static List<String> frame(Item gun, int rounds, int extended, AttachmentRenderEntry... fitted) {
        ItemStack stack = new ItemStack(gun);
        ((IGun) gun).setAmmoLeft(stack, rounds);
        // extended picks which magazine part is drawn: 0 the plain mag, 1 mag_0 and 2 mag_1, as
        // the rifle test shows.
        stack.m_41784_().m_128405_("extended", extended);
        GunRenderContext context = new GunRenderContext(new PoseStack(), stack, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, List.of(fitted));
        GunModelRegister.getModel((IGun) gun).render(context);
        return context.drawn();
    }

    @Test
    void riflesDrawRoundCounterAndMagazineByExtended() {
        List<String> standard = frame(ItemRegistry.AKM.get(), 23, 0);
        // With extended 0 the AKM draws its plain mag and not mag_0, and the right arm is drawn
        // with no texture suffix.
        assertTrue(standard.containsAll(List.of("a2" + AKM, "b3" + AKM, "mag" + AKM, "barrel" + AKM, "right_arm")), standard.toString());
        assertFalse(standard.contains("mag_0" + AKM));
        List<String> extended = frame(ItemRegistry.AKM.get(), 23, 1);
        assertTrue(extended.contains("mag_0" + AKM));
        assertFalse(extended.contains("mag" + AKM));
        List<String> second = frame(ItemRegistry.AR15.get(), 23, 2);
        assertTrue(second.contains("mag_1" + AR15), second.toString());
        assertFalse(second.contains("mag" + AR15) || second.contains("mag_0" + AR15));
    }

    @Test
    void akBarrelHidesTheGunBarrelAndMovesTheMuzzleSlot() {
        // afterRender leaves s_muzzle as renderAttachmentsModel set it: where a muzzle attachment is drawn
        ModelPart muzzle = ((GunModel) GunModelRegister.getModel(ItemRegistry.AKM.get())).gun.getChild("s_muzzle");
        List<String> drawn = frame(ItemRegistry.AKM.get(), 1, 0, new AttachmentRenderEntry(ItemRegistry.AKLONGBARREL.get(), "barrel"));
        assertFalse(drawn.contains("barrel" + AKM));
        assertTrue(drawn.contains("root" + AKM), drawn.toString());
        // The long barrel hides the gun's own barrel part and puts the muzzle at z -83, the short
        // one at -59. With no barrel the gun's barrel is drawn again and z is 0, so the value does
        // not carry over from the previous frame.
        assertEquals(-83, muzzle.z);
        frame(ItemRegistry.AKM.get(), 1, 0, new AttachmentRenderEntry(ItemRegistry.AKSHORTBARREL.get(), "barrel"));
        assertEquals(-59, muzzle.z);
        assertTrue(frame(ItemRegistry.AKM.get(), 1, 0).contains("barrel" + AKM));
        assertEquals(0, muzzle.z);

        List<String> covered = frame(ItemRegistry.AKM.get(), 1, 0, new AttachmentRenderEntry(ItemRegistry.AKM_DUST_COVER.get(), "dust_cover"));
        // The tactical dust cover hides the gun's own dustcover part and draws its own with the
        // attachment texture.
        assertFalse(covered.contains("dustcover" + AKM), covered.toString());
        assertTrue(covered.contains("dustcover@gcaadvanced:attachments/akm_tactical_dustcover.png"));
    }

    @Test
    void pistolsDrawTheSlideOpenOnlyAtZeroRounds() {
        for (Item pistol : List.of(ItemRegistry.MAKAROV.get(), ItemRegistry.CZ75.get(), ItemRegistry.GLOCK.get(), ItemRegistry.GLOCK18.get())) {
            // The texture folder is the pistol's string form, except for the Glock, whose folder
            // is glock17.
            String texture = "@gcaadvanced:guns/" + (pistol == ItemRegistry.GLOCK.get() ? "glock17" : pistol) + "/";
            // At zero rounds the pistol draws slide_open and no plain slide; at five rounds it is
            // the reverse. The "@" in "slide@" keeps the plain slide check from matching
            // slide_open.
            List<String> empty = frame(pistol, 0, 0), loaded = frame(pistol, 5, 0);
            assertTrue(empty.stream().anyMatch(p -> p.startsWith("slide_open" + texture)), pistol + " " + empty);
            assertFalse(empty.stream().anyMatch(p -> p.startsWith("slide@")), pistol + " " + empty);
            assertTrue(loaded.stream().anyMatch(p -> p.startsWith("slide" + texture)), pistol + " " + loaded);
            assertFalse(loaded.stream().anyMatch(p -> p.startsWith("slide_open@")), pistol + " " + loaded);
        }
    }

    @Test
    void eachRegisteredModelBuildsFromItsFileAndDraws() {
        GunModelRegister.getAllModels().forEach((gun, model) -> {
            // Every registered model has a recoil, and with one round it draws the right arm and
            // at least one gun texture.
            assertNotNull(((GunModel) model).getRecoil(), gun + " recoil");
            List<String> drawn = frame((Item) gun, 1, 0);
            assertTrue(drawn.contains("right_arm") && drawn.stream().anyMatch(p -> p.contains("@gcaadvanced:guns/")), gun + " " + drawn);
        });
        GunModel akm = (GunModel) GunModelRegister.getModel(ItemRegistry.AKM.get());
        GunModelRegister.getAllAttachmentModels().forEach((attachment, model) -> {
            // Each attachment model is rendered alone onto the AKM's gun part under a made-up slot
            // name, and it must draw something with a mod texture.
            GunRenderContext context = new GunRenderContext(new PoseStack(), new ItemStack(ItemRegistry.AKM.get()),
                    ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, List.of());
            context.renderEntry(new AttachmentRenderEntry(attachment, "test"), akm.gun);
            assertTrue(context.drawn().stream().anyMatch(p -> p.contains("@gcaadvanced:")), attachment + " " + context.drawn());
        });
        // the handguard draws the sight fitted in its own scope slot
        List<String> drawn = frame(ItemRegistry.AR15.get(), 1, 0, new AttachmentRenderEntry(ItemRegistry.TACHG.get(), "handguard")
                .addChild(new AttachmentRenderEntry(ItemRegistry.OKP7.get(), "scope")));
        assertTrue(drawn.containsAll(List.of("tac_hg@gcaadvanced:attachments/tac_hg.png", "body@gcaadvanced:attachments/okp7.png")), drawn.toString());
        // The fitted handguard replaces the AR15's default handguard part.
        assertFalse(drawn.contains("default_hg@gcaadvanced:guns/ar15/ar15.png"));
    }
}
