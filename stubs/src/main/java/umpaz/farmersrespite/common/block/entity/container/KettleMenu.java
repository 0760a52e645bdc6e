// Stand-in: Farmer's Respite's kettle menu.
package umpaz.farmersrespite.common.block.entity.container;

import net.minecraft.world.inventory.AbstractContainerMenu;

public class KettleMenu extends AbstractContainerMenu {
}
