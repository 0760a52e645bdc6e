// Stand-in for Minecraft's registry.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
    boolean m_7804_(ResourceLocation id);
    T m_7745_(ResourceLocation id);

    @SuppressWarnings("unchecked")
    static <T> T m_122965_(Registry<? super T> registry, ResourceLocation id, T value) {
        ((MappedRegistry<T>) registry).register(id, value);
        return value;
    }
}
