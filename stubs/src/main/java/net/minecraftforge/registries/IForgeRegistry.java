// Stand-in for Forge's IForgeRegistry: entries by id.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<T> {
    // the entry with that id, or the registry's default (air for items) when there is none
    T getValue(ResourceLocation key);

    ResourceLocation getKey(T value);
}
