// Stand-in: Miner's Delight's Copper Pot menu.
package com.sammy.minersdelight.content.block.copper_pot;

import net.minecraft.world.inventory.AbstractContainerMenu;

public class CopperPotMenu extends AbstractContainerMenu {
}
