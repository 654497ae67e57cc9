/*
 * Checks what loading the mod registers: its items and their order, the creative tab and its
 * entries, the two network messages in order, the attachment slots, the jam key binding, and the
 * gun and attachment models, plus the equipment slot of one armour item.
 */
package com.prilatro.gcaadvanced;

import com.prilatro.gcaadvanced.network.Network;
import com.prilatro.gcaadvanced.network.packets.C2SCleaningPacket;
import com.prilatro.gcaadvanced.network.packets.C2SUnjamPacket;
import com.prilatro.gcaadvanced.registry.ItemRegistry;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import sheridan.gcaa.attachmentSys.common.AttachmentsRegister;
import sheridan.gcaa.client.model.registry.GunModelRegister;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LoadTest extends LoadedModTest {
    @Test
    void loadingRegistersItemsTabMessagesSlotsKeyAndModels() {
        // Filtering to the mod's namespace and mapping to paths keeps registry order, so the
        // indexOf checks confirm each ammo is registered before the magazine or gun that uses it.
        List<String> items = ForgeRegistries.ITEMS.getEntries().keySet().stream()
                .filter(id -> id.m_135827_().equals(Gcaadvanced.MODID)).map(ResourceLocation::m_135815_).toList();
        assertEquals(36, items.size());
        assertTrue(items.indexOf("9x19") < items.indexOf("glock_mag_0") && items.indexOf("12gauge") < items.indexOf("db_short"));

        CreativeModeTab tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(new ResourceLocation(Gcaadvanced.MODID, "gcaadvanced"));
        assertEquals("GCAA Advanced", tab.m_40786_().getString());
        List<ItemStack> entries = tab.m_260957_();
        // The tab lists 34 entries against 36 registered items, and the Glock is first.
        assertEquals(34, entries.size());
        assertTrue(entries.get(0).m_150930_(ItemRegistry.GLOCK.get()));

        // List.copyOf over the key set checks order too: the unjam message must come before the
        // cleaning message.
        assertEquals(List.of(C2SUnjamPacket.class, C2SCleaningPacket.class), List.copyOf(Network.instance.messages().keySet()));
        assertEquals(9, AttachmentsRegister.getAllSlots().size());
        assertTrue(Minecraft.m_91087_().keyMappings().contains(KeybindRegister.INSTANCE.jam));
        assertEquals(72, KeybindRegister.INSTANCE.jam.getKey().m_84873_());
        assertEquals(10, GunModelRegister.getAllModels().size());
        assertEquals(7, GunModelRegister.getAllAttachmentModels().size());
    }

    @Test
    void testArmourEquipsToTheHead() {
        // The equipment slot is derived from the stack alone; the test armour must go to HEAD.
        assertEquals(EquipmentSlot.HEAD, LivingEntity.m_147233_(new ItemStack(ItemRegistry.TESTARMOR.get())));
    }
}
