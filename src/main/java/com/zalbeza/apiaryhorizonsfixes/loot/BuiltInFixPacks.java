/*
 * During pack discovery, offers datapacks bundled in this mod's file, one for thirst and one for
 * miners_delight. Each is added only when its mod is loaded and its config toggle is on. Each pack
 * is built at Pack.Position.TOP. Toggles fall back to their declared defaults when the common
 * config is not yet loaded at discovery time.
 */
package com.zalbeza.apiaryhorizonsfixes.loot;

import com.zalbeza.apiaryhorizonsfixes.ApiaryHorizonsFixes;
import com.zalbeza.apiaryhorizonsfixes.ApiaryHorizonsFixesCommonConfig;

import java.nio.file.Path;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.PathPackResources;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.fml.ModList;

public final class BuiltInFixPacks {
    private static final String THIRST_MOD_ID = "thirst";
    private static final String MINERS_DELIGHT_MOD_ID = "miners_delight";

    private BuiltInFixPacks() {
    }

    public static void addPackFinders(AddPackFindersEvent event) {
        // The event fires for each pack type, and these packs are only offered for SERVER_DATA.
        if (event.getPackType() != PackType.SERVER_DATA) {
            return;
        }

        if (isEnabled(ApiaryHorizonsFixesCommonConfig.FIX_BROKEN_THIRST_LOOT_MODIFIERS) && ModList.get().isLoaded(THIRST_MOD_ID)) {
            addRequiredPack(
                    event,
                    "builtin/apiaryhorizonsfixes_thirst_glm_fix",
                    "Apiary Horizons Fixes: Thirst GLM Fix",
                    "resourcepacks/apiaryhorizonsfixes_thirst_glm_fix"
            );
        }

        if (isEnabled(ApiaryHorizonsFixesCommonConfig.FIX_BROKEN_MINERS_DELIGHT_LOOT_MODIFIERS) && ModList.get().isLoaded(MINERS_DELIGHT_MOD_ID)) {
            addRequiredPack(
                    event,
                    "builtin/apiaryhorizonsfixes_miners_delight_glm_fix",
                    "Apiary Horizons Fixes: Miner's Delight GLM Fix",
                    "resourcepacks/apiaryhorizonsfixes_miners_delight_glm_fix"
            );
        }
    }

    private static boolean isEnabled(ForgeConfigSpec.BooleanValue value) {
        // Discovery can run before the common config is loaded, when get() cannot be used, so the
        // spec's declared default decides. For example, a toggle that defaults to true adds its
        // pack even if the config file would later say false.
        if (!ApiaryHorizonsFixesCommonConfig.COMMON_SPEC.isLoaded()) {
            ApiaryHorizonsFixes.LOGGER.debug(
                    "Common config is not loaded while server datapacks are being discovered. Using the declared default for {}",
                    String.join(".", value.getPath())
            );
            return value.getDefault();
        }

        return value.get();
    }

    private static void addRequiredPack(AddPackFindersEvent event, String packId, String displayName, String rootPath) {
        // rootPath is looked up inside this mod's own file, for example
        // resourcepacks/apiaryhorizonsfixes_thirst_glm_fix. Each time the pack is opened, that
        // path is read as PathPackResources.
        Path resourcePath = ModList.get().getModFileById("apiaryhorizonsfixes").getFile().findResource(rootPath);
        Pack.ResourcesSupplier supplier = id -> new PathPackResources(id, resourcePath, false);

        Pack pack = Pack.m_245429_(
                packId,
                Component.m_237113_(displayName),
                true,
                supplier,
                PackType.SERVER_DATA,
                Pack.Position.TOP,
                PackSource.f_10528_
        );

        // A null pack is logged and skipped, so the repository never receives a null entry.
        if (pack == null) {
            ApiaryHorizonsFixes.LOGGER.error("Could not read built-in fix datapack '{}' from {}", packId, rootPath);
            return;
        }

        // The repository source hands the same prebuilt Pack instance to every consumer it is
        // asked to fill.
        event.addRepositorySource(packConsumer -> packConsumer.accept(pack));
        ApiaryHorizonsFixes.LOGGER.info("Registered required built-in fix datapack '{}'", packId);
    }
}
