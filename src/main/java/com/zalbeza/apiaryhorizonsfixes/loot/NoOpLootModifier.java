/*
 * Defines a global loot modifier that returns the generated loot list unchanged. Its conditions
 * are still decoded from the shared conditions field set up by codecStart. A data entry that names
 * no_op therefore loads and runs without changing any drops.
 */
package com.zalbeza.apiaryhorizonsfixes.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

public final class NoOpLootModifier extends LootModifier {
    public static final Codec<NoOpLootModifier> CODEC = RecordCodecBuilder.create(instance -> codecStart(instance).apply(instance, NoOpLootModifier::new));

    public NoOpLootModifier(LootItemCondition[] conditions) {
        super(conditions);
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return ApiaryHorizonsFixesLootModifiers.NO_OP.get();
    }
}
