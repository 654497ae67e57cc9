/*
 * Checks how fitting and removing the mod's attachments through AttachmentsHandler changes a gun
 * stack's properties tag, and which slot paths each gun accepts. Each test starts from fresh gun
 * stacks in a new game. attach reports whether the fit succeeded and detach returns the removed
 * item. Nested paths such as "dust_cover/scope" exist only once their parent slot holds an
 * attachment. Rates are read back through the same CompoundTag reference, so one variable sees the
 * effect of both the attach and the detach.
 */
package com.prilatro.gcaadvanced;

import com.prilatro.gcaadvanced.registry.ItemRegistry;

import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

import sheridan.gcaa.attachmentSys.AttachmentSlot;
import sheridan.gcaa.attachmentSys.common.AttachmentsHandler;
import sheridan.gcaa.items.attachments.IAttachment;
import sheridan.gcaa.items.attachments.Sight;
import sheridan.gcaa.items.gun.GunProperties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

// The mod's attachments fitted into the slot trees that common setup registers, as GCAA fits them.
class AttachmentTest extends LoadedModTest {
    /**
     * The registry items are cast to IAttachment because AttachmentsHandler.attach takes that
     * type; an item that does not implement it would throw a ClassCastException here rather than
     * return false.
     */
    private static boolean attach(ItemStack gun, String slot, Item attachment) {
        return AttachmentsHandler.attach(gun, slot, (IAttachment) attachment);
    }

    @Test
    void akmTakesTheLongBarrelChangingRatesAndWeightUntilDetached() {
        ItemStack akm = hold(ItemRegistry.AKM.get());
        // The base weight is taken from the gun's properties before fitting, so the expected tag
        // weight can be written as that base plus the barrel's 1.5.
        float weight = ItemRegistry.AKM.get().getGunProperties().weight;

        assertTrue(attach(akm, "barrel", ItemRegistry.AKLONGBARREL.get()));
        CompoundTag rates = ItemRegistry.AKM.get().getPropertiesTag(akm);
        // Rates are expected as the long barrel's factors on a base of 1, while weight is added to
        // the base: with a base weight w the tag must read w + 1.5. Both recoil controls stay at
        // 1f because this barrel does not change them.
        Map<String, Float> expected = Map.of("min_spread", .95f, "ads_speed", 1.15f, "spread_recover", 1.055f,
                "sprinting_spread_factor", .92f, "walking_spread_factor", .92f, "agility", 1.05f,
                "recoil_pitch_control", 1f, "recoil_yaw_control", 1f, "weight", weight + 1.5f);
        // The 1e-5 tolerance absorbs float rounding, and the rate's name is the failure message,
        // so a failure names the wrong rate.
        expected.forEach((name, value) -> assertEquals(value, rates.m_128457_(name), 1e-5f, name));

        // Detaching returns the same item instance, every listed rate reads 1 again and weight is
        // back at the base, so detach undoes what attach applied.
        assertSame(ItemRegistry.AKLONGBARREL.get(), AttachmentsHandler.detach(akm, "barrel"));
        GunProperties.PROPERTY_RATES.forEach(name -> assertEquals(1f, rates.m_128457_(name), 1e-5f, name));
        assertEquals(weight, rates.m_128457_("weight"), 1e-5f);
    }

    @Test
    void eachGunsTreeTakesTheIdsItsSlotListsAndRefusesOthers() {
        Item okp7 = ItemRegistry.OKP7.get();
        // The same OKP7 fits the "scope" slot of three different guns' trees.
        assertTrue(attach(new ItemStack(ItemRegistry.M24.get()), "scope", okp7));
        assertTrue(attach(new ItemStack(ItemRegistry.SSG.get()), "scope", okp7));
        ItemStack ar15 = new ItemStack(ItemRegistry.AR15.get());
        assertTrue(attach(ar15, "scope", okp7));
        assertTrue(attach(ar15, "stock", ItemRegistry.HERASTOCK.get()));
        assertTrue(attach(ar15, "handguard", ItemRegistry.TACHG.get()));
        ItemStack akm = new ItemStack(ItemRegistry.AKM.get());
        assertTrue(attach(akm, "barrel", ItemRegistry.AKSHORTBARREL.get()));
        assertTrue(attach(akm, "stock", ItemRegistry.AKSTOCK.get()));
        assertTrue(attach(akm, "dust_cover", ItemRegistry.AKM_DUST_COVER.get()));

        // A second fresh AKM checks refusals: a stock from another gun's tree, and a sight offered
        // to the barrel slot.
        ItemStack otherAkm = new ItemStack(ItemRegistry.AKM.get());
        assertFalse(attach(otherAkm, "stock", ItemRegistry.HERASTOCK.get()));
        assertFalse(attach(otherAkm, "barrel", okp7));
        ItemStack glock = new ItemStack(ItemRegistry.GLOCK.get());
        // The Glock's scope slot exists and accepts another sight id, so the OKP7 refusal comes
        // from the slot's id list and not from a missing slot.
        assertTrue(AttachmentsHandler.findSlot(glock, "scope").acceptsAttachment("gcaa:micro_red_dot"));
        assertFalse(attach(glock, "scope", okp7));
        assertFalse(attach(new ItemStack(ItemRegistry.AR15.get()), "barrel", ItemRegistry.AKLONGBARREL.get()));
        // The refused attaches left this AKM's rates alone, so recoil_pitch_control still reads
        // 1f.
        assertEquals(1f, ItemRegistry.AKM.get().getPropertiesTag(otherAkm).m_128457_("recoil_pitch_control"));
    }

    @Test
    void slotProvidersAddTheirSlotsOnlyOnceAttached() {
        ItemStack akm = new ItemStack(ItemRegistry.AKM.get());
        // Before the dust cover is fitted the nested path has no slot, so the attach fails.
        assertFalse(attach(akm, "dust_cover/scope", ItemRegistry.OKP7.get()));
        assertTrue(attach(akm, "dust_cover", ItemRegistry.AKM_DUST_COVER.get()));
        AttachmentSlot scope = AttachmentsHandler.findSlot(akm, "dust_cover/scope");
        // The slot added by the dust cover accepts another sight id and is marked upper.
        assertTrue(scope.acceptsAttachment("gcaa:acog") && scope.isUpper());
        assertTrue(attach(akm, "dust_cover/scope", ItemRegistry.OKP7.get()));
        assertInstanceOf(Sight.class, ItemRegistry.OKP7.get());

        ItemStack ar15 = new ItemStack(ItemRegistry.AR15.get());
        assertTrue(attach(ar15, "handguard", ItemRegistry.TACHG.get()));
        // Comparing the key set's string also checks the children's order, so a reordered
        // handguard slot list fails this line.
        assertEquals("[scope, left, grip]", AttachmentsHandler.findSlot(ar15, "handguard").getChildren().keySet().toString());
        assertTrue(attach(ar15, "handguard/scope", ItemRegistry.OKP7.get()));
        assertTrue(AttachmentsHandler.findSlot(ar15, "handguard/grip").acceptsAttachment("gcaa:vertical_grip"));
    }

    @Test
    void aRateTheGunDoesNotHaveIsLeftAlone() {
        ItemStack ar15 = new ItemStack(ItemRegistry.AR15.get());
        // The test builds the properties tag itself with only two keys, so the gun has just
        // recoil_pitch_control and weight to change.
        CompoundTag rates = new CompoundTag();
        rates.m_128350_("recoil_pitch_control", 1f);
        rates.m_128350_("weight", 4f);
        ar15.m_41784_().m_128365_("properties", rates);

        assertTrue(attach(ar15, "stock", ItemRegistry.HERASTOCK.get()));
        // The stock turns 1f into 1.2 and weight 4 into 5.5. agility and ads_speed are not created
        // because they were absent before.
        assertEquals(1.2f, rates.m_128457_("recoil_pitch_control"), 1e-5f);
        assertEquals(5.5f, rates.m_128457_("weight"), 1e-5f);
        assertFalse(rates.m_128441_("agility") || rates.m_128441_("ads_speed"));
        AttachmentsHandler.detach(ar15, "stock");
        assertEquals(1f, rates.m_128457_("recoil_pitch_control"), 1e-5f);
        // After detaching, the pitch rate is back at 1 and the yaw rate was never added.
        assertFalse(rates.m_128441_("recoil_yaw_control"));
    }
}
