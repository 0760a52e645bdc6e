// Stand-in: Forge's loot modifier: applies its change when all its conditions pass.
package net.minecraftforge.common.loot;

import com.google.gson.JsonParseException;
import com.mojang.datafixers.Products;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.Arrays;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootModifier implements IGlobalLootModifier {
    protected final LootItemCondition[] conditions;

    protected LootModifier(LootItemCondition[] conditionsIn) { this.conditions = conditionsIn; }

    // The stand-in game registers no loot condition types, so any listed condition is unknown.
    public static <T extends LootModifier> Products.P1<RecordCodecBuilder.Mu<T>, LootItemCondition[]> codecStart(RecordCodecBuilder.Instance<T> instance) {
        return new Products.P1<>(RecordCodecBuilder.of(json -> {
            json.getAsJsonArray("conditions").forEach(condition -> {
                throw new JsonParseException("Unknown loot condition type: " + condition);
            });
            return new LootItemCondition[0];
        }));
    }

    public final ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        return Arrays.stream(conditions).allMatch(condition -> condition.test(context)) ? doApply(generatedLoot, context) : generatedLoot;
    }

    protected abstract ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
}
