// Stand-in for Minecraft's KeyMapping: a named key whose presses are counted and whose hold is kept.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.client.settings.IKeyConflictContext;

public class KeyMapping {
    private static final List<KeyMapping> ALL = new ArrayList<>();
    private final String name;
    private final InputConstants.Key key;
    private final String category;
    private boolean isDown;
    private int clickCount;

    public KeyMapping(String name, IKeyConflictContext keyConflictContext, InputConstants.Key key, String category) {
        this.name = name;
        this.key = key;
        this.category = category;
        ALL.add(this);
    }

    // click: a press of the key counts a click on each mapping bound to it
    public static void m_90835_(InputConstants.Key key) {
        ALL.stream().filter(mapping -> mapping.key.equals(key)).forEach(mapping -> mapping.clickCount++);
    }

    // set: whether the key is held
    public static void m_90837_(InputConstants.Key key, boolean down) {
        ALL.stream().filter(mapping -> mapping.key.equals(key)).forEach(mapping -> mapping.isDown = down);
    }

    // isDown
    public boolean m_90857_() {
        return isDown;
    }

    // consumeClick
    public boolean m_90859_() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    // getName
    public String m_90860_() {
        return name;
    }

    // getKey
    public InputConstants.Key getKey() {
        return key;
    }

    // getCategory
    public String m_90858_() {
        return category;
    }
}
