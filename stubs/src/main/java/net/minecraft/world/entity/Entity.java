// Stand-in: Minecraft's entity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityMountEvent;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private Entity vehicle;
    private boolean shiftKeyDown;
    private double y;

    protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }

    /**
     * Only y is kept here; Minecraft stores all three coordinates.
     */
    public void m_6034_(double x, double y, double z) { this.y = y; }

    public double m_20186_() { return y; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    public Entity m_20202_() { return vehicle; }

    /**
     * Ignores force and never adds this entity to the vehicle's passengers, unlike Minecraft.
     */
    public boolean m_7998_(Entity vehicle, boolean force) {
        if (vehicle == this || MinecraftForge.EVENT_BUS.post(new EntityMountEvent(this, vehicle, true))) {
            return false;
        }
        this.vehicle = vehicle;
        return true;
    }

    public void m_8127_() {
        if (vehicle != null) { MinecraftForge.EVENT_BUS.post(new EntityMountEvent(this, vehicle, false)); vehicle = null; }
    }

    public void m_146870_() { level.entities.remove(this); }
}
