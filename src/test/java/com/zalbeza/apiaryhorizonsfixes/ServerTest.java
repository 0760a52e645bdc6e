/*
 * Starts a dedicated server through the test host, with both loot fixes switched on in a common
 * config written beforehand, and captures everything it prints. The tests then check the captured
 * text for the built-in fix packs, the no-op loot modifiers they hold and the copy_meal
 * registration. They also call NoOpLootModifier directly.
 */
package com.zalbeza.apiaryhorizonsfixes;

import static org.junit.jupiter.api.Assertions.*;

import com.zalbeza.apiaryhorizonsfixes.loot.NoOpLootModifier;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.io.*;
import java.nio.file.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

// The start command on a server with Thirst, Miner's Delight and Farmer's Respite, both loot fixes on.
class ServerTest {
    @TempDir
    static Path gameDir;
    /**
     * Everything the server printed during start, shared by all tests.
     */
    static String shown;

    @BeforeAll
    static void start() throws Exception {
        // Written before the game starts, so both loot options read as true.
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/apiaryhorizonsfixes-common.toml"),
                "[loot_modifiers]\nfixBrokenThirstLootModifiers = true\nfixBrokenMinersDelightLootModifiers = true\n");
        // While main runs, System.out is swapped for an auto-flushing stream over a buffer and
        // then restored, so the buffer holds the start output.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        host.Game.main(new String[] {"server", gameDir.toString(), "thirst", "miners_delight", "farmersrespite"});
        System.setOut(console);
        shown = printed.toString();
    }

    private static long noOpModifiers(String folder) {
        // Counts printed entries for JSON files directly under data/<folder>/loot_modifiers that
        // resolve to apiaryhorizonsfixes:no_op; \w+ rules out names with dots, dashes or
        // subfolders.
        return shown.lines().filter(line -> line.matches("  data/" + folder + "/loot_modifiers/\\w+.json apiaryhorizonsfixes:no_op -> NoOpLootModifier")).count();
    }

    @Test
    void thirstFixPackReplacesItsFifteenModifiers() {
        assertTrue(shown.contains("pack builtin/apiaryhorizonsfixes_thirst_glm_fix \"Apiary Horizons Fixes: Thirst GLM Fix\" required=true TOP built-in\n"));
        assertEquals(15, noOpModifiers("thirst"));
        // apply must return a list equal to the one passed, holding the same single stack, even
        // with no conditions and a null context.
        ObjectArrayList<ItemStack> loot = ObjectArrayList.of(new ItemStack());
        assertEquals(ObjectArrayList.of(loot.get(0)), new NoOpLootModifier(new LootItemCondition[0]).apply(loot, null));
    }

    @Test
    void minersDelightFixPackReplacesItsFiveModifiers() {
        assertTrue(shown.contains("pack builtin/apiaryhorizonsfixes_miners_delight_glm_fix \"Apiary Horizons Fixes: Miner's Delight GLM Fix\" required=true TOP built-in\n"));
        assertEquals(5, noOpModifiers("miners_delight"));
        // Posting the event for CLIENT_RESOURCES must leave its sources empty, so the fix packs
        // are not offered as resource packs.
        AddPackFindersEvent clientResources = new AddPackFindersEvent(PackType.CLIENT_RESOURCES);
        FMLJavaModLoadingContext.get().getModEventBus().post(clientResources);
        assertTrue(clientResources.sources.isEmpty());
    }

    @Test
    void registersTheMissingCopyMealFunctionWithoutTheClientConfigOrMixins() {
        assertTrue(net.minecraft.core.registries.BuiltInRegistries.f_256753_.m_7804_(new ResourceLocation("farmersrespite:copy_meal")));
        // The output must open with the no_op registration line and the mixin config applying to 0
        // classes, and the server writes no client config file.
        assertTrue(shown.startsWith("apiaryhorizonsfixes:no_op registered: true\nmixin config apiaryhorizonsfixes.mixins.json applied to 0 classes\n"));
        assertFalse(Files.exists(gameDir.resolve("config/apiaryhorizonsfixes-client.toml")));
    }
}
