// Stand-in for Forge's RegistryObject: the entry once the registry has made it.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private T value;

    RegistryObject(ResourceLocation name) {
        this.name = name;
    }

    // a registry object whose entry is made up front (GCAA's own sounds, in the stand-in)
    public static <T> RegistryObject<T> of(ResourceLocation name, T value) {
        RegistryObject<T> object = new RegistryObject<>(name);
        object.value = value;
        return object;
    }

    void set(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return Objects.requireNonNull(value, () -> "Registry Object not present: " + name);
    }

    public ResourceLocation getId() {
        return name;
    }
}
