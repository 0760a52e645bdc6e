package com.zalbeza.apiaryhorizonsfixes;

import static org.junit.jupiter.api.Assertions.*;

import com.zalbeza.apiaryhorizonsfixes.loot.*;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.io.*;
import java.nio.file.*;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

// The start command on a dedicated server with Thirst, Miner's Delight and Farmer's Respite, both loot fixes switched on.
class ServerTest {
    @TempDir
    static Path gameDir;
    static String shown;

    @BeforeAll
    static void start() throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/apiaryhorizonsfixes-common.toml"),
                "[loot_modifiers]\nfixBrokenThirstLootModifiers = true\nfixBrokenMinersDelightLootModifiers = true\n");
        shown = startCommand("server", gameDir.toString(), "thirst", "miners_delight", "farmersrespite");
    }

    // Runs the start command and returns what it printed.
    private static String startCommand(String... args) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        System.setOut(new PrintStream(shown, true));
        try {
            host.Game.main(args);
        } finally {
            System.setOut(console);
        }
        return shown.toString();
    }

    @Test
    void thirstFixPackReplacesItsFifteenModifiers() {
        assertTrue(shown.contains("pack builtin/apiaryhorizonsfixes_thirst_glm_fix \"Apiary Horizons Fixes: Thirst GLM Fix\" required=true TOP built-in\n"));
        assertEquals(15, shown.lines().filter(line -> line.matches("  data/thirst/loot_modifiers/add_loot_\\w+.json apiaryhorizonsfixes:no_op -> NoOpLootModifier")).count());
        ObjectArrayList<ItemStack> loot = ObjectArrayList.of(new ItemStack());
        assertEquals(List.of(loot.get(0)), new NoOpLootModifier(new LootItemCondition[0]).apply(loot, null));
    }

    @Test
    void minersDelightFixPackReplacesItsFiveModifiers() {
        assertTrue(shown.contains("pack builtin/apiaryhorizonsfixes_miners_delight_glm_fix \"Apiary Horizons Fixes: Miner's Delight GLM Fix\" required=true TOP built-in\n"));
        assertEquals(5, shown.lines().filter(line -> line.matches("  data/miners_delight/loot_modifiers/scavenging_\\w+.json apiaryhorizonsfixes:no_op -> NoOpLootModifier")).count());
        AddPackFindersEvent clientResources = new AddPackFindersEvent(PackType.CLIENT_RESOURCES);
        FMLJavaModLoadingContext.get().getModEventBus().post(clientResources);
        assertTrue(clientResources.sources.isEmpty());
    }

    @Test
    void registersTheMissingCopyMealFunction() {
        assertTrue(net.minecraft.core.registries.BuiltInRegistries.f_256753_.m_7804_(new ResourceLocation("farmersrespite:copy_meal")));
    }

    @Test
    void leavesTheClientConfigAndMixinsOut() {
        assertTrue(shown.contains("CLIENT config not loaded on this side\nCOMMON config loaded from config/apiaryhorizonsfixes-common.toml\n"));
        assertTrue(shown.contains("mixin config apiaryhorizonsfixes.mixins.json applied to 0 classes"));
        assertThrows(IllegalStateException.class, ApiaryHorizonsFixesConfig.LOCALIZE_JER_LIGHT_LEVEL_LABELS::get);
    }
}
