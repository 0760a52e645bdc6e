// Stand-in: Minecraft's entity type.
package net.minecraft.world.entity;

import java.util.Set;

public class EntityType<T extends Entity> {
    private final Set<String> tags;
    public EntityType(String... tags) { this.tags = Set.of(tags); }
    public boolean is(String tag) { return tags.contains(tag); }
}
