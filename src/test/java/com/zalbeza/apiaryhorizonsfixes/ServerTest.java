package com.zalbeza.apiaryhorizonsfixes;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.zalbeza.apiaryhorizonsfixes.loot.BuiltInFixPacks;
import com.zalbeza.apiaryhorizonsfixes.loot.NoOpLootModifier;
import host.Game;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.io.InputStreamReader;
import java.nio.file.*;
import java.util.*;
import jeresources.api.conditionals.LightLevel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.*;
import net.minecraft.server.packs.repository.*;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

// A dedicated server with Thirst, Miner's Delight and Farmer's Respite, both loot fixes switched on in the toml.
class ServerTest {
    @TempDir
    static Path gameDir;

    @BeforeAll
    static void start() throws Exception {
        assertTrue(packs(PackType.SERVER_DATA, BuiltInFixPacks::addPackFinders).isEmpty(), "defaults hold before the config loads");
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/apiaryhorizonsfixes-common.toml"),
                "[loot_modifiers]\nfixBrokenThirstLootModifiers = true\nfixBrokenMinersDelightLootModifiers = true\n");
        Game.start(Dist.DEDICATED_SERVER, gameDir, "thirst", "miners_delight", "farmersrespite");
    }

    private static List<Pack> packs(PackType type, java.util.function.Consumer<AddPackFindersEvent> bus) {
        AddPackFindersEvent event = new AddPackFindersEvent(type);
        bus.accept(event);
        List<Pack> packs = new ArrayList<>();
        event.sources.forEach(source -> source.m_7686_(packs::add));
        return packs;
    }

    private static void assertFixPack(String name, String title, int modifiers) throws Exception {
        Pack pack = packs(PackType.SERVER_DATA, FMLJavaModLoadingContext.get().getModEventBus()::post).stream()
                .filter(found -> found.id().equals("builtin/" + name)).findFirst().orElseThrow();
        assertEquals(List.of(title, true, Pack.Position.TOP, PackSource.f_10528_),
                List.of(pack.title().getString(), pack.required(), pack.position(), pack.source()));
        try (PackResources resources = pack.resources().open(pack.id())) {
            List<String> paths = resources.list("loot_modifiers");
            assertEquals(modifiers, paths.size());
            for (String path : paths) {
                IGlobalLootModifier modifier = IGlobalLootModifier.DIRECT_CODEC.parse(
                        JsonParser.parseReader(new InputStreamReader(resources.open(path))).getAsJsonObject());
                ObjectArrayList<ItemStack> loot = ObjectArrayList.of(new ItemStack());
                assertInstanceOf(NoOpLootModifier.class, modifier);
                assertEquals(List.of(loot.get(0)), modifier.apply(loot, null));
            }
        }
    }

    @Test
    void thirstFixPackReplacesItsFifteenModifiers() throws Exception {
        assertFixPack("apiaryhorizonsfixes_thirst_glm_fix", "Apiary Horizons Fixes: Thirst GLM Fix", 15);
    }

    @Test
    void minersDelightFixPackReplacesItsFiveModifiers() throws Exception {
        assertFixPack("apiaryhorizonsfixes_miners_delight_glm_fix", "Apiary Horizons Fixes: Miner's Delight GLM Fix", 5);
    }

    @Test
    void clientResourcesGetNoPack() {
        assertTrue(packs(PackType.CLIENT_RESOURCES, FMLJavaModLoadingContext.get().getModEventBus()::post).isEmpty());
    }

    @Test
    void registersTheMissingCopyMealFunction() {
        assertTrue(BuiltInRegistries.f_256753_.m_7804_(new ResourceLocation("farmersrespite", "copy_meal")));
    }

    @Test
    void completesTheCommonConfigAndLeavesClientFixesOff() throws Exception {
        assertTrue(Files.readString(gameDir.resolve("config/apiaryhorizonsfixes-common.toml")).contains("allowCreateCompatibleEntitiesOnQuarkStools = false"));
        assertFalse(Files.exists(gameDir.resolve("config/apiaryhorizonsfixes-client.toml")));
        assertThrows(IllegalStateException.class, ApiaryHorizonsFixesConfig.LOCALIZE_JER_LIGHT_LEVEL_LABELS::get);
        // the client mixins are not applied: the label would otherwise read the unloaded client config
        assertEquals("Above", LightLevel.Relative.above.toString());
    }
}
