/*
 * Holds two client key mappings, jam and unload, on one shared instance. Both use the IN_GAME
 * conflict context and the "keys.categories.gcaa" category.
 */
package com.prilatro.gcaadvanced;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;

public final class KeybindRegister {
    /**
     * KeybindEvents reads the jam mapping through this INSTANCE.
     */
    public static final KeybindRegister INSTANCE = new KeybindRegister();

    /**
     * The private constructor leaves INSTANCE as the only object of this class.
     */
    private KeybindRegister(){

    }

    // 72 = H, 82 = R
    public final KeyMapping jam = new KeyMapping("key.gcaadvanced.jam", KeyConflictContext.IN_GAME, InputConstants.m_84827_(72, -1), "keys.categories.gcaa");
    public final KeyMapping unload = new KeyMapping("key.gcaadvanced.unload", KeyConflictContext.IN_GAME, InputConstants.m_84827_(82, -1), "keys.categories.gcaa");

}
