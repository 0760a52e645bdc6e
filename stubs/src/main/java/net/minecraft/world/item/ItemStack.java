// Stand-in: Minecraft's item stack.
package net.minecraft.world.item;

public final class ItemStack {
}
