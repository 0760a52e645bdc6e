/*
 * Creates a deferred register for global loot modifier codecs under the apiaryhorizonsfixes
 * namespace, holding only no_op, which NoOpLootModifier.codec() returns. REGISTER must be attached
 * to the mod event bus before NO_OP.get() can resolve.
 */
package com.zalbeza.apiaryhorizonsfixes.loot;

import com.mojang.serialization.Codec;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ApiaryHorizonsFixesLootModifiers {
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> REGISTER =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "apiaryhorizonsfixes");

    public static final RegistryObject<Codec<NoOpLootModifier>> NO_OP = REGISTER.register("no_op", () -> NoOpLootModifier.CODEC);

    private ApiaryHorizonsFixesLootModifiers() {
    }
}
