// Stand-in: Minecraft's wolf.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;

public class Wolf extends TamableAnimal {
    public Wolf(EntityType<? extends Wolf> type, net.minecraft.world.level.Level level) { super(type, level); }
}
