// Stand-in for Minecraft's MutableComponent: text whose style can be added to.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final ComponentContents contents;
    private final List<ChatFormatting> styles = new ArrayList<>();

    private MutableComponent(ComponentContents contents) {
        this.contents = contents;
    }

    // create
    public static MutableComponent m_237204_(ComponentContents contents) {
        return new MutableComponent(contents);
    }

    // withStyle
    public MutableComponent m_130940_(ChatFormatting format) {
        styles.add(format);
        return this;
    }

    @Override
    public ComponentContents m_214077_() {
        return contents;
    }

    @Override
    public List<ChatFormatting> styles() {
        return styles;
    }

    @Override
    public String toString() {
        // Gives the bare text, unlike the game's, which also lists style and siblings.
        return contents.text();
    }
}
