// Stand-in for GCAA's ModSounds: the gun sounds this mod names, made when GCAA loads.
package sheridan.gcaa.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final RegistryObject<SoundEvent> AKM_FIRE = sound("akm_fire");
    public static final RegistryObject<SoundEvent> AWP_FIRE = sound("awp_fire");
    public static final RegistryObject<SoundEvent> AWP_FIRE_SUPPRESSED = sound("awp_fire_suppressed");
    public static final RegistryObject<SoundEvent> G19_FIRE = sound("g19_fire");
    public static final RegistryObject<SoundEvent> M4A1_FIRE = sound("m4a1_fire");
    public static final RegistryObject<SoundEvent> M870_FIRE = sound("m870_fire");
    public static final RegistryObject<SoundEvent> M870_FIRE_SUPPRESSED = sound("m870_fire_suppressed");
    public static final RegistryObject<SoundEvent> VECTOR_45_FIRE = sound("vector_45_fire");

    private static RegistryObject<SoundEvent> sound(String name) {
        ResourceLocation id = new ResourceLocation("gcaa", name);
        return RegistryObject.of(id, SoundEvent.m_262824_(id));
    }
}
