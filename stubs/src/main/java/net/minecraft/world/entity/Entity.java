// Stand-in for Minecraft's Entity: a level, a position, a box of its size, and the sounds it played.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private static int nextId = 0;
    private final int id = nextId++;
    private final Level level;
    private final float width;
    private final float height;
    private Vec3 position = new Vec3(0, 0, 0);
    private boolean sprinting;
    private boolean shiftKeyDown;
    private final List<SoundEvent> soundsPlayed = new ArrayList<>();

    public Entity(Level level, float width, float height) {
        this.level = level;
        this.width = width;
        this.height = height;
    }

    // level
    public Level m_9236_() {
        return level;
    }

    // getId
    public int m_19879_() {
        return id;
    }

    // getName
    public Component m_7755_() {
        return Component.m_237113_(getClass().getSimpleName());
    }

    // position
    public Vec3 m_20182_() {
        return position;
    }

    // setPos
    public void m_6034_(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
    }

    // getBoundingBox: the entity's width around its position, its height upward
    public AABB m_20191_() {
        return new AABB(position.f_82479_ - width / 2, position.f_82480_, position.f_82481_ - width / 2,
                position.f_82479_ + width / 2, position.f_82480_ + height, position.f_82481_ + width / 2);
    }

    // isSprinting
    public boolean m_20142_() {
        return sprinting;
    }

    // setSprinting
    public void m_6858_(boolean sprinting) {
        this.sprinting = sprinting;
    }

    // setShiftKeyDown
    public void m_20260_(boolean down) {
        this.shiftKeyDown = down;
    }

    // isCrouching
    public boolean m_6047_() {
        return shiftKeyDown;
    }

    // playSound
    public void m_216990_(SoundEvent sound) {
        soundsPlayed.add(sound);
    }

    // the sounds played, for a run to read back
    public List<SoundEvent> soundsPlayed() {
        return soundsPlayed;
    }
}
