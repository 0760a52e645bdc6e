// Stand-in: Quark's stool block.
package org.violetmoon.quark.content.building.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * Declares the flag; no seating behavior.
 */
public class StoolBlock extends Block {
    public static final BooleanProperty SAT_IN = new BooleanProperty();
}
