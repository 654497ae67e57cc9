// Stand-in for Minecraft's ComponentContents: the text of a component.
package net.minecraft.network.chat;

public record ComponentContents(String text) {
}
