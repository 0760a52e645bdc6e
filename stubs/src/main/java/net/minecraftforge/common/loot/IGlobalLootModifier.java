// Stand-in: Forge's global loot modifier.
package net.minecraftforge.common.loot;

import com.mojang.serialization.Codec;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.Objects;
import net.minecraft.core.MappedRegistry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;

public interface IGlobalLootModifier {
    Codec<IGlobalLootModifier> DIRECT_CODEC = json -> Objects.requireNonNull(
            MappedRegistry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS).m_7745_(new ResourceLocation(json.get("type").getAsString())),
            () -> "Unknown loot modifier type: " + json.get("type")).parse(json);
    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
    Codec<? extends IGlobalLootModifier> codec();
}
