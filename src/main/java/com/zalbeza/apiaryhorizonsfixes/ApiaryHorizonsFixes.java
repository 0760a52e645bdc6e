/*
 * Forge entry point, constructed once at mod load, that wires every fix onto the mod event bus. It
 * attaches the loot-modifier deferred register and adds the common-setup and pack-finder
 * listeners. It installs the stool seating fix only when two mods are present. It also registers
 * the client and common config specs that the fixes read their toggles from.
 */
package com.zalbeza.apiaryhorizonsfixes;

import com.mojang.logging.LogUtils;
import com.zalbeza.apiaryhorizonsfixes.compat.FarmersRespiteDedicatedServerFix;
import com.zalbeza.apiaryhorizonsfixes.compat.QuarkStoolEntitySeatingFix;
import com.zalbeza.apiaryhorizonsfixes.loot.ApiaryHorizonsFixesLootModifiers;
import com.zalbeza.apiaryhorizonsfixes.loot.BuiltInFixPacks;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(ApiaryHorizonsFixes.MOD_ID)
public final class ApiaryHorizonsFixes {
    public static final String MOD_ID = "apiaryhorizonsfixes";
    public static final Logger LOGGER = LogUtils.getLogger();

    public ApiaryHorizonsFixes() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Attaching the deferred register to the mod bus is what makes Forge add its entries
        // during registry creation.
        ApiaryHorizonsFixesLootModifiers.REGISTER.register(modEventBus);

        modEventBus.addListener(FarmersRespiteDedicatedServerFix::onCommonSetup);
        modEventBus.addListener(BuiltInFixPacks::addPackFinders);

        // The seating fix is never installed unless the mods with ids create and quark are both
        // loaded.
        if (ModList.get().isLoaded("create") && ModList.get().isLoaded("quark")) {
            QuarkStoolEntitySeatingFix.register();
        }

        // The client spec keeps Forge's default file name, while the common spec below is given an
        // explicit file name.
        ModLoadingContext.get().registerConfig(
                ModConfig.Type.CLIENT,
                ApiaryHorizonsFixesConfig.CLIENT_SPEC);

        ModLoadingContext.get().registerConfig(
                ModConfig.Type.COMMON,
                ApiaryHorizonsFixesCommonConfig.COMMON_SPEC,
                "apiaryhorizonsfixes-common.toml");
    }
}
