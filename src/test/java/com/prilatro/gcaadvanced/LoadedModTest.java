package com.prilatro.gcaadvanced;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.StandInHost;

import org.junit.jupiter.api.BeforeEach;

// The mod loaded once by the stand-in loader, as Forge loads it, and a new single-player game for each test.
abstract class LoadedModTest {
    protected LocalPlayer player;
    protected ServerPlayer serverPlayer;

    @BeforeEach
    void startGame() {
        StandInHost.load(Gcaadvanced.MODID);
        Minecraft.m_91087_().startGame("Dev");
        player = Minecraft.m_91087_().f_91074_;
        // Both players come from the game just started, so a test never sees the previous test's
        // players.
        serverPlayer = Minecraft.m_91087_().m_91092_().player();
    }

    // puts a stack in an inventory slot (the hotbar's first slot is the one held)
    protected ItemStack give(int slot, Item item, int count) {
        ItemStack stack = new ItemStack(item, count);
        // Replaces whatever the slot held; the stack placed is returned so tests can watch it
        // change.
        player.m_150109_().m_6836_(slot, stack);
        return stack;
    }

    protected ItemStack hold(Item item) {
        return give(0, item, 1);
    }
}
