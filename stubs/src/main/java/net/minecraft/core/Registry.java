// Stand-in: Minecraft's registry.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
    boolean m_7804_(ResourceLocation id);
    T m_7745_(ResourceLocation id);
}
