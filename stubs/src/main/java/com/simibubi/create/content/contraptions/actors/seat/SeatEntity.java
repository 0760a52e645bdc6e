// Stand-in: Create's seat entity.
package com.simibubi.create.content.contraptions.actors.seat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Wolf;

public class SeatEntity {
    public static double getCustomEntitySeatOffset(Entity entity) { return entity instanceof Wolf ? 1 / 16f : 0; }
}
