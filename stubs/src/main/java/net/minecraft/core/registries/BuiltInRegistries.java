// Stand-in: Minecraft's built-in registries.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.world.level.storage.loot.functions.LootItemFunctionType;

public class BuiltInRegistries {
    public static final Registry<LootItemFunctionType> f_256753_ = new MappedRegistry<>();
}
