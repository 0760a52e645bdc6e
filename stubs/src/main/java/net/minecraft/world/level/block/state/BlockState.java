// Stand-in: Minecraft's block state.
package net.minecraft.world.level.block.state;

import java.util.Map;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) { super(block, values); }
    public Block m_60734_() { return f_61112_; }
    /**
     * Only the one air block counts here, unlike Minecraft, which also treats cave and void air as
     * air.
     */
    public boolean m_60795_() { return f_61112_ == Blocks.f_50016_; }
    protected BlockState with(Map<Property<?>, Comparable<?>> values) { return new BlockState(f_61112_, values); }
}
