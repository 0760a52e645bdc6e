// Stand-in: Minecraft's tamable animal.
package net.minecraft.world.entity;

public abstract class TamableAnimal extends Mob {
    private boolean orderedToSit;
    protected TamableAnimal(EntityType<? extends TamableAnimal> type, net.minecraft.world.level.Level level) { super(type, level); }
    public void m_21837_(boolean orderedToSit) { this.orderedToSit = orderedToSit; }
    public boolean m_21827_() { return orderedToSit; }
}
