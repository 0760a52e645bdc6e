package com.zalbeza.apiaryhorizonsfixes;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

// The start command on a client with no target mod, where the player has switched the Thirst and Custom Credits fixes on.
class BareClientTest {
    @TempDir
    static Path gameDir;

    // Runs the start command and returns what it printed.
    static String startCommand(String... args) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        System.setOut(new PrintStream(shown, true));
        try {
            host.Example.main(args);
        } finally {
            System.setOut(console);
        }
        return shown.toString();
    }

    @Test
    void loadsWithBothConfigsAndKeepsFixesOffWithoutTheirTargetMods() throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/apiaryhorizonsfixes-client.toml"), "[localization]\nlocalizeCustomCreditsEndPoem = true\n");
        Files.writeString(gameDir.resolve("config/apiaryhorizonsfixes-common.toml"), "[loot_modifiers]\nfixBrokenThirstLootModifiers = true\n");
        assertEquals("CLIENT config loaded from config/apiaryhorizonsfixes-client.toml\nCOMMON config loaded from config/apiaryhorizonsfixes-common.toml\n"
                + "apiaryhorizonsfixes:no_op serializer registered: true\nmixin config apiaryhorizonsfixes.mixins.json applied to 19 classes\n",
                startCommand("client", gameDir.toString()));
        String client = Files.readString(gameDir.resolve("config/apiaryhorizonsfixes-client.toml"));
        assertEquals(10, client.split(" = false").length - 1);
        assertTrue(client.contains("[sleep_tight]\n\t# Hides the Sleep Tight bed level icon"));
        assertEquals(2, Files.readString(gameDir.resolve("config/apiaryhorizonsfixes-common.toml")).split(" = false").length - 1);
        assertTrue(ApiaryHorizonsFixesConfig.LOCALIZE_CUSTOM_CREDITS_END_POEM.get());

        net.minecraft.client.Minecraft.m_91087_().m_91152_(new net.minecraft.client.gui.screens.WinScreen());
        assertFalse(Files.exists(gameDir.resolve("config/customcredits")));
        assertFalse(net.minecraft.core.registries.BuiltInRegistries.f_256753_.m_7804_(new ResourceLocation("farmersrespite:copy_meal")));
    }
}
