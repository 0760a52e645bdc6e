// Stand-in: Minecraft's entity type.
package net.minecraft.world.entity;

import java.util.Set;

public record EntityType<T extends Entity>(Set<String> tags) {
    public EntityType(String... tags) { this(Set.of(tags)); }

    public boolean is(String tag) { return tags.contains(tag); }
}
