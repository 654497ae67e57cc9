// Stand-in for Forge's registry: entries kept in the order they were registered.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> implements IForgeRegistry<T> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new LinkedHashMap<>();
    private final ResourceKey<?> registryKey;
    private final ResourceLocation defaultKey;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> keys = new LinkedHashMap<>();

    ForgeRegistry(ResourceKey<?> registryKey, ResourceLocation defaultKey) {
        this.registryKey = registryKey;
        this.defaultKey = defaultKey;
        BY_KEY.put(registryKey, this);
    }

    @SuppressWarnings("unchecked")
    static <T> ForgeRegistry<T> byKey(ResourceKey<?> key) {
        return (ForgeRegistry<T>) BY_KEY.get(key);
    }

    public ResourceKey<?> getRegistryKey() {
        return registryKey;
    }

    /**
     * No check for a frozen registry or an id registered twice, both of which Forge refuses; here
     * a second put replaces the entry.
     */
    void register(ResourceLocation key, T value) {
        entries.put(key, value);
        keys.put(value, key);
    }

    @Override
    public T getValue(ResourceLocation key) {
        T value = entries.get(key);
        return value != null || defaultKey == null ? value : entries.get(defaultKey);
    }

    /**
     * Gives null for an unregistered value even in the defaulted item registry, where Forge gives
     * the default key.
     */
    @Override
    public ResourceLocation getKey(T value) {
        return keys.get(value);
    }

    // the entries in registration order
    public Map<ResourceLocation, T> getEntries() {
        return entries;
    }
}
