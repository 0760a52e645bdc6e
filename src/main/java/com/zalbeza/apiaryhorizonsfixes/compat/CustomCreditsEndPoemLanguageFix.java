/*
 * When a WinScreen is about to initialize, copies a bundled poem text into the customcredits
 * config folder so that mod gets the poem for the current language. Only the ru_ru language code
 * gets the Russian text, and every other code gets the English one. The file is rewritten only
 * when its bytes differ, and any I/O failure is logged rather than thrown.
 */
package com.zalbeza.apiaryhorizonsfixes.compat;

import com.zalbeza.apiaryhorizonsfixes.ApiaryHorizonsFixes;
import com.zalbeza.apiaryhorizonsfixes.ApiaryHorizonsFixesConfig;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.WinScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Selects the Custom Credits poem that matches the current Minecraft language.
 */
@Mod.EventBusSubscriber(modid = "apiaryhorizonsfixes", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class CustomCreditsEndPoemLanguageFix {
    private static final String ENGLISH_POEM_RESOURCE = "/assets/apiaryhorizonsfixes/customcredits/poem_en_us.txt";
    private static final String RUSSIAN_POEM_RESOURCE = "/assets/apiaryhorizonsfixes/customcredits/poem_ru_ru.txt";
    /**
     * Resolved once, when the class loads, against the Forge config directory, giving
     * <config>/customcredits/poem.txt.
     */
    private static final Path CUSTOM_CREDITS_POEM = FMLPaths.CONFIGDIR.get().resolve("customcredits").resolve("poem.txt");

    private CustomCreditsEndPoemLanguageFix() {}

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Pre event) {
        if (!ApiaryHorizonsFixesConfig.LOCALIZE_CUSTOM_CREDITS_END_POEM.get()) {
            return;
        }
        // This handler runs on every screen's Pre init, so any screen other than a WinScreen, or a
        // game without customcredits loaded, leaves here without touching disk.
        if (!ModList.get().isLoaded("customcredits") || !(event.getScreen() instanceof WinScreen)) {
            return;
        }

        String languageCode = Minecraft.m_91087_().f_91066_.f_92075_;
        // Putting the constant first in equals makes a null language code fall through to English
        // instead of throwing.
        String resourcePath = "ru_ru".equals(languageCode)
                ? RUSSIAN_POEM_RESOURCE
                : ENGLISH_POEM_RESOURCE;

        try (InputStream input = CustomCreditsEndPoemLanguageFix.class.getResourceAsStream(resourcePath)) {
            if (input == null) {
                ApiaryHorizonsFixes.LOGGER.error("Bundled Custom Credits poem resource is missing: {}", resourcePath);
                return;
            }

            byte[] selectedPoem = input.readAllBytes();
            Files.createDirectories(CUSTOM_CREDITS_POEM.getParent());
            // Comparing bytes first avoids rewriting an unchanged file each time the credits open.
            // A path that is not a regular file skips the comparison and goes straight to the
            // write.
            if (Files.isRegularFile(CUSTOM_CREDITS_POEM)
                    && Arrays.equals(Files.readAllBytes(CUSTOM_CREDITS_POEM), selectedPoem)) {
                return;
            }
            Files.write(CUSTOM_CREDITS_POEM, selectedPoem);
        } catch (IOException exception) {
            ApiaryHorizonsFixes.LOGGER.error(
                    "Failed to update the Custom Credits end poem for language {}.",
                    languageCode,
                    exception
            );
        }
    }
}
