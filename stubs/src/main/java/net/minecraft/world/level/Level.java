// Stand-in: Minecraft's level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    protected Level(boolean clientSide) { this.f_46443_ = clientSide; }
    public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    /**
     * Always stores the state and returns true; Minecraft's can refuse, for instance outside the
     * build height.
     */
    public boolean m_46597_(BlockPos pos, BlockState state) { states.put(pos, state); return true; }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }
}
