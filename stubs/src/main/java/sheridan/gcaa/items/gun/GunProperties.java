// Stand-in for GCAA's GunProperties: a gun's values, and the per-stack property rates that attachments change.
package sheridan.gcaa.items.gun;

import java.util.List;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.RegistryObject;

import sheridan.gcaa.items.gun.calibers.Caliber;

public class GunProperties {
    // the rates a gun's stack carries, each starting at 1
    public static final Set<String> PROPERTY_RATES = Set.of("ads_speed", "min_spread", "max_spread", "walking_spread_factor",
            "sprinting_spread_factor", "spread_recover", "recoil_pitch", "recoil_yaw", "recoil_pitch_control", "recoil_yaw_control", "agility");

    public final float adsSpeed;
    public final float minSpread;
    public final float maxSpread;
    public final float walkingSpreadFactor;
    public final float sprintingSpreadFactor;
    public final float spreadRecover;
    public final int fireDelay;
    public final int reloadLength;
    public final int fullReloadLength;
    public final int magSize;
    public final float recoilPitch;
    public final float recoilYaw;
    public final float recoilPitchControl;
    public final float recoilYawControl;
    public final float weight;
    public final List<IGunFireMode> fireModes;
    public final RegistryObject<SoundEvent> fireSound;
    public final RegistryObject<SoundEvent> suppressedSound;
    public final Caliber caliber;

    public GunProperties(float adsSpeed, float minSpread, float maxSpread, float walkingSpreadFactor, float sprintingSpreadFactor,
            float spreadRecover, int fireDelay, int reloadLength, int fullReloadLength, int magSize, float recoilPitch,
            float recoilYaw, float recoilPitchControl, float recoilYawControl, float weight, List<IGunFireMode> fireModes,
            RegistryObject<SoundEvent> fireSound, RegistryObject<SoundEvent> suppressedSound, Caliber caliber) {
        this.adsSpeed = adsSpeed;
        this.minSpread = minSpread;
        this.maxSpread = maxSpread;
        this.walkingSpreadFactor = walkingSpreadFactor;
        this.sprintingSpreadFactor = sprintingSpreadFactor;
        this.spreadRecover = spreadRecover;
        this.fireDelay = fireDelay;
        this.reloadLength = reloadLength;
        this.fullReloadLength = fullReloadLength;
        this.magSize = magSize;
        this.recoilPitch = recoilPitch;
        this.recoilYaw = recoilYaw;
        this.recoilPitchControl = recoilPitchControl;
        this.recoilYawControl = recoilYawControl;
        this.weight = weight;
        this.fireModes = fireModes;
        this.fireSound = fireSound;
        this.suppressedSound = suppressedSound;
        this.caliber = caliber;
    }

    // rounds per minute to ticks between shots
    public static int toRPM(int rpm) {
        return Math.max(1, 1200 / rpm);
    }

    // a new stack's property tag: every rate at 1, and the gun's own weight
    public CompoundTag getInitialData() {
        CompoundTag tag = new CompoundTag();
        PROPERTY_RATES.forEach(name -> tag.m_128350_(name, 1.0F));
        tag.m_128350_("weight", weight);
        return tag;
    }

    public void setPropertyRateIfHas(String name, CompoundTag properties, Function<Float, Float> rate) {
        if (properties.m_128441_(name)) {
            properties.m_128350_(name, rate.apply(properties.m_128457_(name)));
        }
    }

    public void addWeight(CompoundTag properties, float weight) {
        properties.m_128350_("weight", properties.m_128457_("weight") + weight);
    }
}
