// Stand-in: Forge's fake player.
package net.minecraftforge.common.util;

public class FakePlayer extends net.minecraft.world.entity.player.Player {
    public FakePlayer(net.minecraft.world.level.Level level) { super(level); }
}
