// Stand-in for Minecraft's Component: a piece of text with its styles.
package net.minecraft.network.chat;

import java.util.List;

import net.minecraft.ChatFormatting;

public interface Component {
    // literal
    static MutableComponent m_237113_(String text) {
        return MutableComponent.m_237204_(new ComponentContents(text));
    }

    // getContents
    ComponentContents m_214077_();

    // the styles applied, for a run to read back
    List<ChatFormatting> styles();

    // getString
    default String getString() {
        // Only this component's own text; the game's getString also appends the text of its
        // siblings.
        return m_214077_().text();
    }
}
