// Stand-in: Minecraft's blocks.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50016_ = new Block();
}
