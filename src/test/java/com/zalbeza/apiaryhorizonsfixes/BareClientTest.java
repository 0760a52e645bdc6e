package com.zalbeza.apiaryhorizonsfixes;

import static org.junit.jupiter.api.Assertions.*;

import com.zalbeza.apiaryhorizonsfixes.loot.*;
import host.Game;
import java.nio.file.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.WinScreen;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

// A client with none of the target mods; the player has switched fixes on in both config files.
class BareClientTest {
    @TempDir
    static Path gameDir;

    @BeforeAll
    static void start() throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/apiaryhorizonsfixes-client.toml"), "[localization]\nlocalizeCustomCreditsEndPoem = true\n");
        Files.writeString(gameDir.resolve("config/apiaryhorizonsfixes-common.toml"), "[loot_modifiers]\nfixBrokenThirstLootModifiers = true\n");
        Game.start(Dist.CLIENT, gameDir);
    }

    @Test
    void loadsWithBothConfigsTheSerializerAndTheMixinConfig() throws Exception {
        String client = Files.readString(gameDir.resolve("config/apiaryhorizonsfixes-client.toml"));
        String common = Files.readString(gameDir.resolve("config/apiaryhorizonsfixes-common.toml"));
        assertEquals(10, client.split(" = false").length - 1);
        assertEquals(2, common.split(" = false").length - 1);
        assertTrue(client.contains("[sleep_tight]\n\t# Hides the Sleep Tight bed level icon"));
        assertTrue(ApiaryHorizonsFixesConfig.LOCALIZE_CUSTOM_CREDITS_END_POEM.get());
        assertSame(NoOpLootModifier.CODEC, MappedRegistry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS)
                .m_7745_(new ResourceLocation("apiaryhorizonsfixes", "no_op")));
        assertFalse(Game.MIXIN_CONFIGS.get(0).getConfig().getTargets().isEmpty());
    }

    @Test
    void fixesStayOffWithoutTheirTargetMods() {
        AddPackFindersEvent event = new AddPackFindersEvent(PackType.SERVER_DATA);
        FMLJavaModLoadingContext.get().getModEventBus().post(event);
        assertTrue(event.sources.isEmpty(), "no Thirst pack");
        Minecraft.m_91087_().m_91152_(new WinScreen());
        assertFalse(Files.exists(gameDir.resolve("config/customcredits/poem.txt")), "no Custom Credits poem");
        assertFalse(BuiltInRegistries.f_256753_.m_7804_(new ResourceLocation("farmersrespite", "copy_meal")), "no Farmer's Respite repair");
    }
}
