/*
 * Holds the deferred register for this mod's sound events under the gcaadvanced namespace.
 */
package com.prilatro.gcaadvanced.registry;

import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "gcaadvanced");

    /**
     * Call this once with the mod event bus during mod construction, so that entries put on
     * SOUND_EVENTS get registered.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
