// Stand-in: Farmer's Respite's common setup, client-only as in 2.1.2.
package umpaz.farmersrespite.common;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.functions.LootItemFunctionType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Subscribes only on the physical client, so a dedicated server never registers the copy_meal loot
 * function.
 */
@Mod.EventBusSubscriber(modid = "farmersrespite", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class FRCommonSetup {
    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) { event.enqueueWork(FRCommonSetup::registerLootItemFunctions); }

    public static void registerLootItemFunctions() {
        ((MappedRegistry<LootItemFunctionType>) BuiltInRegistries.f_256753_).register(new ResourceLocation("farmersrespite", "copy_meal"), new LootItemFunctionType());
    }
}
