// Stand-in: Quark's stool seat entity.
package org.violetmoon.quark.content.building.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Bare entity with no riding logic.
 */
public class Stool extends Entity {
    public Stool(EntityType<?> type, Level level) { super(type, level); }
}
