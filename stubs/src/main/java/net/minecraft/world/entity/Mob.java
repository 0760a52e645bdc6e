// Stand-in for Minecraft's mob.
package net.minecraft.world.entity;

public abstract class Mob extends LivingEntity {
    private Entity leashHolder;
    protected Mob(EntityType<? extends Mob> type, net.minecraft.world.level.Level level) { super(type, level); }
    public void m_21463_(Entity leashHolder, boolean broadcast) { this.leashHolder = leashHolder; }
    public Entity m_21524_() { return leashHolder; }
}
