/*
 * Checks behaviour GCAA's classes show once the mod's mixins apply: the head hitbox geometry, the
 * crosshair and gun-info overlay drawing nothing, and the sprint state driven by client ticks. The
 * sprint state lives in the shared SprintingHandler.INSTANCE and Clients.MAIN_HAND_STATUS, which
 * persist between tests, so endSprintAndAiming clears aiming and sprinting after each test.
 */
package com.prilatro.gcaadvanced;

import com.prilatro.gcaadvanced.registry.ItemRegistry;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.loading.StandInHost;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import sheridan.gcaa.Clients;
import sheridan.gcaa.client.SprintingHandler;
import sheridan.gcaa.client.render.gui.crosshair.CrossHairRenderer;
import sheridan.gcaa.common.HeadBox;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

// The mod's mixins, applied by the Mixin agent as GCAA's classes load.
class MixinTest extends LoadedModTest {
    private static final SprintingHandler SPRINT = SprintingHandler.INSTANCE;

    @AfterEach
    void endSprintAndAiming() {
        Clients.MAIN_HAND_STATUS.ads = false;
        player.m_6858_(false);
        // Five ticks let any cool-down of 5 run out before the next test.
        for (int i = 0; i < 5; i++) StandInHost.tickClient();
    }

    @Test
    void headBoxIsBuiltFromTheInflatedEntityBox() {
        player.m_6034_(10, 64, -3); // a 0.6 x 1.8 box, inflated to 0.76 x 2.3 from y 63.75
        AABB box = new HeadBox(0.75F, 0.5F).createAABB(player);
        // The head box's centre y is the inflated bottom plus 0.75, the first HeadBox argument,
        // times the inflated height 2.3. The expected box is 0.38 across on every axis, centred on
        // x 10 and z -3.
        double y = 63.75 + 0.75 * 2.3;
        assertArrayEquals(new double[] {9.81, y - 0.19, -3.19, 10.19, y + 0.19, -2.81},
                new double[] {box.f_82288_, box.f_82289_, box.f_82290_, box.f_82291_, box.f_82292_, box.f_82293_}, 1e-6); // the box size is in floats
    }

    @Test
    void crosshairDrawsNothing() {
        ItemStack gun = hold(ItemRegistry.GLOCK.get());
        GuiGraphics graphics = new GuiGraphics(320, 240);
        // render is called directly with a Glock held, and the graphics object records nothing
        // drawn.
        CrossHairRenderer.INSTANCE.render(16, ItemRegistry.GLOCK.get(), graphics, player, gun, 0, false, false);
        assertEquals(0, graphics.drawn().size());
    }

    @Test
    void gunInfoOverlayDrawsNothing() {
        hold(ItemRegistry.GLOCK.get());
        // A whole rendered frame with a gun held also draws nothing.
        assertEquals(0, StandInHost.renderFrame(0, 0).drawn().size());
    }

    @Test
    void sprintingPlayerEntersSprint() {
        player.m_6858_(true);
        StandInHost.tickClient();
        assertTrue(SPRINT.isInSprinting());
    }

    @Test
    void notSprintingDoesNotEnterNorCheckAiming() {
        // Aiming alone, without the sprint flag, neither starts a sprint nor sets a cool-down.
        Clients.MAIN_HAND_STATUS.ads = true;
        StandInHost.tickClient();
        assertFalse(SPRINT.isInSprinting());
        assertEquals(0, SPRINT.getSprintingCoolDown());
    }

    @Test
    void aimingEndsTheSprintWithCoolDownFiveAndRefuses() {
        player.m_6858_(true);
        StandInHost.tickClient();
        assertTrue(SPRINT.isInSprinting());
        Clients.MAIN_HAND_STATUS.ads = true;
        StandInHost.tickClient();
        assertFalse(SPRINT.isInSprinting());
        // The aiming tick ends the sprint and sets cool-down 5. After four more ticks 1 remains,
        // and the fifth lets the sprint resume because the sprint flag is still set.
        assertEquals(5, SPRINT.getSprintingCoolDown());
        Clients.MAIN_HAND_STATUS.ads = false;
        for (int i = 0; i < 4; i++) StandInHost.tickClient();
        assertFalse(SPRINT.isInSprinting()); // cool-down 1: still refused
        StandInHost.tickClient();
        assertTrue(SPRINT.isInSprinting());
    }

    @Test
    void crouchingEndsTheSprint() {
        player.m_6858_(true);
        StandInHost.tickClient();
        assertTrue(SPRINT.isInSprinting());
        // Crouching ends the sprint on the next tick.
        player.m_20260_(true);
        StandInHost.tickClient();
        assertFalse(SPRINT.isInSprinting());
    }

    @Test
    void flyingRefusesSprint() {
        player.m_6858_(true);
        // With the flying ability flag set, the first tick refuses the sprint.
        player.m_150110_().f_35935_ = true;
        StandInHost.tickClient();
        assertFalse(SPRINT.isInSprinting());
    }
}
