// Stand-in: Minecraft's loot function type.
package net.minecraft.world.level.storage.loot.functions;

public class LootItemFunctionType {
}
