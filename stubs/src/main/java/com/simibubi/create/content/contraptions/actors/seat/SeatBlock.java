// Stand-in: Create's seat block.
package com.simibubi.create.content.contraptions.actors.seat;

import com.google.common.base.Optional;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SeatBlock {
    public static Optional<Entity> getLeashed(Level level, Player player) {
        for (Entity entity : level.entities) {
            if (entity instanceof Mob mob && mob.m_21524_() == player && canBePickedUp(mob)) {
                return Optional.of(mob);
            }
        }
        return Optional.absent();
    }

    public static boolean canBePickedUp(Entity passenger) {
        return !(passenger instanceof Player) && !passenger.m_6095_().is("create:ignore_seat") && passenger instanceof Mob;
    }
}
