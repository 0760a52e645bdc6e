// Stand-in: Minecraft's player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;

public abstract class Player extends Entity {
    protected Player(net.minecraft.world.level.Level level) { super(new EntityType<Player>(), level); }
}
