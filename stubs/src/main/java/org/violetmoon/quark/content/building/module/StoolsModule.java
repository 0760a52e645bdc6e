// Stand-in: Quark's stools module.
package org.violetmoon.quark.content.building.module;

import net.minecraft.world.entity.EntityType;
import org.violetmoon.quark.content.building.entity.Stool;

/**
 * Holds the field; nothing sets it.
 */
public class StoolsModule {
    public static EntityType<Stool> stoolEntity;
}
