// Stand-in for Minecraft's Registry type, used only to name registries.
package net.minecraft.core;

public interface Registry<T> {
}
