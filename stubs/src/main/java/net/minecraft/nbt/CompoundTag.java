// Stand-in for Minecraft's CompoundTag: named values in a map.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    // contains
    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    // putInt
    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    // getInt: 0 when missing or not a number
    public int m_128451_(String key) {
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    // putFloat
    public void m_128350_(String key, float value) {
        values.put(key, value);
    }

    // getFloat
    public float m_128457_(String key) {
        return values.get(key) instanceof Number n ? n.floatValue() : 0;
    }

    // putBoolean (stored as a byte, as the game does)
    public void m_128379_(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    // getBoolean
    public boolean m_128471_(String key) {
        return m_128451_(key) != 0;
    }

    // putString
    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    // getString: "" when missing
    public String m_128461_(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    // put (a nested tag)
    public void m_128365_(String key, CompoundTag tag) {
        values.put(key, tag);
    }

    // getCompound: a new empty tag when missing
    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag t ? t : new CompoundTag();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
