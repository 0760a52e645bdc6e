// Stand-in: Minecraft's registry implementation.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class MappedRegistry<T> implements Registry<T> {
    private static final Map<ResourceKey<?>, MappedRegistry<?>> REGISTRIES = new HashMap<>();
    private final Map<ResourceLocation, T> entries = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> MappedRegistry<T> of(ResourceKey<? extends Registry<T>> key) {
        // Creates a shared empty registry on first request for any key; Minecraft's class has no
        // such lookup.
        return (MappedRegistry<T>) REGISTRIES.computeIfAbsent(key, k -> new MappedRegistry<>());
    }

    public void register(ResourceLocation id, T value) { entries.put(id, value); }
    public boolean m_7804_(ResourceLocation id) { return entries.containsKey(id); }
    public T m_7745_(ResourceLocation id) { return entries.get(id); }
}
