// Stand-in for Minecraft's SoundEvents: the game sounds this mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    // UI_BUTTON_CLICK (the click of a jammed gun)
    public static final SoundEvent f_11710_ = of("ui.button.click");
    // ITEM_BREAK
    public static final SoundEvent f_12018_ = of("entity.item.break");
    // ITEM_PICKUP (a magazine being loaded)
    public static final SoundEvent f_12068_ = of("entity.item.pickup");
    // WOODEN_BUTTON_CLICK_ON (the click of a jammed hand-action gun)
    public static final SoundEvent f_12651_ = of("block.wooden_button.click_on");
    // AMETHYST_BLOCK_CHIME (the rag cleaning a gun)
    public static final SoundEvent f_144059_ = of("block.amethyst_block.chime");

    private static SoundEvent of(String path) {
        return SoundEvent.m_262824_(new ResourceLocation(path));
    }
}
