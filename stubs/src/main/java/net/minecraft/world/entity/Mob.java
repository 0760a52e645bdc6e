// Stand-in: Minecraft's mob.
package net.minecraft.world.entity;

public abstract class Mob extends Entity {
    private Entity leashHolder;
    protected Mob(EntityType<? extends Mob> type, net.minecraft.world.level.Level level) { super(type, level); }
    /**
     * Ignores broadcast, which Minecraft uses to send leash updates.
     */
    public void m_21463_(Entity leashHolder, boolean broadcast) { this.leashHolder = leashHolder; }
    public Entity m_21524_() { return leashHolder; }
}
