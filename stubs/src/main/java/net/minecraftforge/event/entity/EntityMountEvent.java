// Stand-in: Forge's mount event.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class EntityMountEvent extends Event {
    private final Entity entityMounting;
    private final Entity entityBeingMounted;
    private final boolean isMounting;

    public EntityMountEvent(Entity entityMounting, Entity entityBeingMounted, boolean isMounting) {
        this.entityMounting = entityMounting;
        this.entityBeingMounted = entityBeingMounted;
        this.isMounting = isMounting;
    }

    public boolean isMounting() { return isMounting; }
    public Entity getEntityMounting() { return entityMounting; }
    public Entity getEntityBeingMounted() { return entityBeingMounted; }
    public Level getLevel() { return entityMounting.m_9236_(); }
}
