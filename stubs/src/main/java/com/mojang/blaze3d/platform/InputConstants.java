// Stand-in for Mojang's InputConstants: keys by their GLFW code.
package com.mojang.blaze3d.platform;

public class InputConstants {
    // getKey
    public static Key m_84827_(int keyCode, int scanCode) {
        return new Key(keyCode);
    }

    public record Key(int value) {
        // getValue
        public int m_84873_() {
            return value;
        }
    }
}
