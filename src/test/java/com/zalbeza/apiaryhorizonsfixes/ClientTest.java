package com.zalbeza.apiaryhorizonsfixes;

import static com.zalbeza.apiaryhorizonsfixes.ApiaryHorizonsFixesConfig.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import appeng.integration.modules.jei.ChargerCategory;
import com.google.gson.JsonParser;
import com.mrbysco.justenoughprofessions.jei.*;
import com.sammy.minersdelight.content.block.copper_pot.CopperPotMenu;
import forestry.apiimpl.client.genetics.AnalyzerScreenGraphics;
import forestry.plugin.client.BeeAnalyzerPlugin;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.function.Supplier;
import java.util.stream.Stream;
import jeresources.api.conditionals.LightLevel;
import mezz.jei.api.recipe.transfer.IRecipeTransferError;
import mezz.jei.common.util.ImmutableRect2i;
import mezz.jei.gui.elements.GuiIconToggleButton;
import mezz.jei.gui.input.*;
import mezz.jei.gui.overlay.*;
import mezz.jei.gui.overlay.bookmarks.BookmarkButton;
import mezz.jei.library.transfer.*;
import net.mehvahdjukaar.sleep_tight.client.SleepGuiOverlay;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.renderer.Rect2i;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeConfigSpec.BooleanValue;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.*;
import org.violetmoon.quark.content.building.block.StoolBlock;
import org.violetmoon.quark.content.building.entity.Stool;
import org.violetmoon.quark.content.building.module.StoolsModule;
import umpaz.farmersrespite.common.block.entity.container.KettleMenu;
import vazkii.patchouli.common.book.Book;

// A client with the target mods installed. No signature here names a mixin target: JUnit reads them
// before the game starts, and a target loaded then would stay unchanged.
class ClientTest {
    private static final BlockPos STOOL = new BlockPos(0, 64, 0);

    @TempDir
    static Path gameDir;

    @BeforeAll
    static void start() throws Exception {
        host.Game.start(Dist.CLIENT, gameDir, "ae2", "jeresources", "justenoughprofessions", "create", "quark", "customcredits", "farmersrespite");
        StoolsModule.stoolEntity = new EntityType<>();
    }

    private static void language(String code) {
        Minecraft.m_91087_().f_91066_.f_92075_ = code;
    }

    // Each client fix as the player sees it: in Russian, English and German with its option on, then in Russian with it off.
    static Stream<Arguments> shownTexts() {
        String englishFood = "Regeneration (0:10), Gives Experience Orbs, Jump Boost II (2:00), Night Vision (4:00), Haste (4:00), Slow Falling (1:00), "
                + "Nourishment (6:00), Resilience (2:00), Nourishment (4:00), Glowing (2:00), Regeneration (0:05), Comfort (4:00)";
        String button = "GuiIconButton at 40,0";
        return Stream.of(
                arguments("J7 kettle", DISABLE_BROKEN_FARMERS_RESPITE_KETTLE_TRANSFER, (Supplier<String>) () -> transfer(new KettleMenu()) + transfer(new AbstractContainerMenu() { }),
                        "USER_FACING [Автоматический перенос в чайник отключён. Разложите ингредиенты вручную.]done",
                        "USER_FACING [Automatic transfer into the kettle is disabled. Place the ingredients by hand.]done", "donedone"),
                arguments("J8 copper pot", DISABLE_BROKEN_MINERS_DELIGHT_COPPER_POT_TRANSFER, (Supplier<String>) () -> transfer(new CopperPotMenu()),
                        "USER_FACING [Автоматический перенос в медный котелок отключён. Разложите ингредиенты вручную.]",
                        "USER_FACING [Automatic transfer into the Copper Pot is disabled. Place the ingredients by hand.]", "done"),
                arguments("J9 config button", HIDE_JEI_CONFIG_BUTTON, (Supplier<String>) () -> placeDrawHoverAndClick(new ConfigButton()) + placeDrawHoverAndClick(new BookmarkButton()),
                        "[][" + button + ", Bookmarks, clicked]", "[][" + button + ", Bookmarks, clicked]",
                        "[" + button + ", JEI config, clicked][" + button + ", Bookmarks, clicked]"),
                arguments("J10 search field", USE_FULL_WIDTH_JEI_SEARCH_FIELD, (Supplier<String>) ClientTest::searchField,
                        "ImmutableRect2i[x=10, y=280, width=200, height=20]", "ImmutableRect2i[x=10, y=280, width=200, height=20]",
                        "ImmutableRect2i[x=10, y=280, width=180, height=20]"),
                arguments("J11 AE2 charger", LOCALIZE_AE2_CHARGER_POWER_TEXT, (Supplier<String>) ClientTest::chargerText,
                        "10 оборотов или 1600 AE / 10 оборотов или 1600 AE", "10 turns or 1600 AE / 10 turns or 1600 AE", "10 turns or 1600 AE / 10 turns or 1600 AE"),
                arguments("J12 JER", LOCALIZE_JER_LIGHT_LEVEL_LABELS, (Supplier<String>) () -> new LightLevel(7, LightLevel.Relative.below).toString(),
                        "Light level: Ниже 7", "Light level: Below 7", "Light level: Below 7"),
                arguments("J13 JEP", LOCALIZE_JEP_PROFESSION_TEXT, (Supplier<String>) ClientTest::professionPage,
                        "Профессии: Исследователь флюикса, Farmer, Honey Keeper, ae2:fluix_researcher",
                        "Professions: Fluix Researcher, Farmer, Honey Keeper, ae2:fluix_researcher",
                        "Professions: fluix_researcher, farmer, honey_keeper, ae2:fluix_researcher"),
                arguments("J14 Sleep Tight", HIDE_SLEEP_TIGHT_BED_LEVEL_ICON, (Supplier<String>) ClientTest::bedOverlay, "[dreamer essence icon]",
                        "[dreamer essence icon]", "[home bed icon, tooltip: home bed, bed level, dread, dreamer essence icon]"),
                arguments("J15 Quark Delight", LOCALIZE_QUARK_DELIGHT_FOOD_EFFECT_TOOLTIPS, (Supplier<String>) ClientTest::foodTooltips,
                        "Регенерация (0:10), Даёт сферы опыта, Прыгучесть II (2:00), Ночное зрение (4:00), Спешка (4:00), Плавное падение (1:00), "
                                + "Питательность (6:00), Стойкость (2:00), Питательность (4:00), Свечение (2:00), Регенерация (0:05), Уют (4:00)",
                        englishFood, englishFood),
                arguments("J16 Bee Mastery", LOCALIZE_BEE_MASTERY_BOOK_METADATA, (Supplier<String>) () -> shownBook("beemastery:bee_mastery_guide") + shownBook("patchouli:other"),
                        "Руководство по пчеловодству / Apiary Horizons / Находите, содержите и разводите пчёл.Guide /  / patchouli.gui.lexicon.landing_info",
                        "Bee Mastery Guide / Apiary Horizons / Find, keep and breed bees.Guide /  / patchouli.gui.lexicon.landing_info",
                        "Guide /  / patchouli.gui.lexicon.landing_infoGuide /  / patchouli.gui.lexicon.landing_info"),
                arguments("J17 Forestry taxonomy", null, (Supplier<String>) ClientTest::taxonomyPage, "[Hymenoptera, ОТРЯД]", "[Hymenoptera, ORDER]", null),
                arguments("J18 Forestry flowers", null, (Supplier<String>) ClientTest::flowerTooltip, "[Принимает следующее:, #flowers]", "[Accepts the following:, #flowers]", null));
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource
    void shownTexts(String job, BooleanValue option, Supplier<String> shown, String russian, String english, String withOptionOff) {
        Optional.ofNullable(option).ifPresent(on -> on.set(true));
        for (String code : List.of("ru_ru", "en_us", "de_de")) {
            language(code);
            assertEquals(code.equals("ru_ru") ? russian : english, shown.get(), code);
        }
        if (option != null) {
            option.set(false);
            language("ru_ru");
            assertEquals(withOptionOff, shown.get());
        }
    }

    private static String transfer(AbstractContainerMenu menu) {
        IRecipeTransferError error = new BasicRecipeTransferHandler<>(new RecipeTransferHandlerHelper()).transferRecipe(menu, null, null, null, false, true);
        GuiGraphics graphics = new GuiGraphics();
        Optional.ofNullable(error).ifPresent(shown -> shown.showError(graphics));
        return error == null ? "done" : error.getType() + " " + graphics.drawn;
    }

    private static String placeDrawHoverAndClick(Object toggleButton) {
        GuiIconToggleButton button = (GuiIconToggleButton) toggleButton;
        button.updateBounds(new ImmutableRect2i(0, 0, 20, 20));
        button.updateBounds(new Rect2i(40, 0, 20, 20));
        GuiGraphics graphics = new GuiGraphics();
        button.draw(graphics, 45, 5, 0);
        button.drawTooltips(graphics, 45, 5);
        button.createInputHandler().handleUserInput(null, new UserInput(45, 5), null).ifPresent(handler -> graphics.draw("clicked"));
        return graphics.drawn.toString();
    }

    private static String searchField() {
        GuiTextFieldFilter searchField = new GuiTextFieldFilter();
        new IngredientListOverlay(searchField, new ConfigButton()).updateScreen(new ImmutableRect2i(10, 0, 200, 300));
        return searchField.getArea().toString();
    }

    private static String chargerText() {
        List<Component> widgets = new ArrayList<>();
        new ChargerCategory().getView().createWidgets(widgets);
        return widgets.get(0).getString() + " / " + I18n.m_118938_("ae2.rei_jei_integration.charger_required_power", 10, 1600);
    }

    private static String professionPage() {
        GuiGraphics graphics = new GuiGraphics();
        for (String profession : List.of("ae2:fluix_researcher", "minecraft:farmer", "bumblezone:honey_keeper", "shift")) {
            Screen.shiftDown = profession.equals("shift");
            new ProfessionCategory().draw(new ProfessionWrapper(new ResourceLocation(Screen.shiftDown ? "ae2:fluix_researcher" : profession)), null, graphics, 0, 0);
        }
        Screen.shiftDown = false;
        return new ProfessionCategory().getTitle().getString() + ": " + String.join(", ", graphics.drawn);
    }

    private static String bedOverlay() {
        InBedChatScreen screen = new InBedChatScreen();
        screen.f_96543_ = 400;
        screen.f_96544_ = 300;
        SleepGuiOverlay.setupOverlay(screen);
        GuiGraphics graphics = new GuiGraphics();
        SleepGuiOverlay.renderBedScreenOverlay(screen, graphics, 85, 266);
        return graphics.drawn.toString();
    }

    private static String foodTooltips() {
        List<String> shown = new ArrayList<>();
        for (String food : List.of("BowlOfExoticFruits", "BucketOfSweetGelatine", "CavernExplorerStew", "CloudLatte", "CookedWholeCrab", "CrabPasta",
                "LushMossSalad", "MisoWithBambooSprouts")) {
            List<Component> tooltip = new ArrayList<>();
            Item item = (Item) assertDoesNotThrow(() -> Class.forName("net.mcreator.quarkdelight.item." + food + "Item").getConstructor().newInstance());
            item.m_7373_(null, null, tooltip, null);
            tooltip.forEach(line -> shown.add(line.getString()));
        }
        return String.join(", ", shown);
    }

    private static String shownBook(String id) {
        Book book = new Book(JsonParser.parseString("{\"name\": \"Guide\"}").getAsJsonObject(), new ResourceLocation(id));
        return Component.m_237115_(book.name).getString() + " / " + Component.m_237115_(book.subtitle).getString() + " / " + Component.m_237115_(book.landingText).getString();
    }

    private static String taxonomyPage() {
        GuiGraphics graphics = new GuiGraphics();
        new AnalyzerScreenGraphics().drawTaxonomyPage(graphics);
        return graphics.drawn.subList(8, 10).toString();
    }

    private static String flowerTooltip() {
        List<Component> tooltip = new ArrayList<>();
        new BeeAnalyzerPlugin(List.of(), "flowers").hoverTooltips.forEach(hover -> hover.accept(tooltip));
        return tooltip.stream().map(Component::getString).toList().toString();
    }

    @Test
    void writesTheCreditsPoemOfTheLanguageOnce() throws Exception {
        LOCALIZE_CUSTOM_CREDITS_END_POEM.set(true);
        Path poem = gameDir.resolve("config/customcredits/poem.txt");
        language("ru_ru");
        Minecraft.m_91087_().m_91152_(new WinScreen());
        assertTrue(Files.readString(poem).contains("Пасека ждёт тебя"));
        language("de_de");
        Minecraft.m_91087_().m_91152_(new WinScreen());
        assertTrue(Files.readString(poem).contains("The apiary is waiting for you"));
        Files.setLastModifiedTime(poem, FileTime.fromMillis(0));
        Minecraft.m_91087_().m_91152_(new WinScreen());
        assertEquals(0, Files.getLastModifiedTime(poem).toMillis());
        Files.writeString(poem, "custom");
        Minecraft.m_91087_().m_91152_(new InBedChatScreen());
        LOCALIZE_CUSTOM_CREDITS_END_POEM.set(false);
        Minecraft.m_91087_().m_91152_(new WinScreen());
        assertEquals("custom", Files.readString(poem));
    }

    private static Player playerAtStool(boolean clientSide, String... leashedWolfTags) {
        Level level = new Level(clientSide) { };
        level.m_46597_(STOOL, new StoolBlock().m_49966_());
        Player player = new Player(level) { };
        Wolf wolf = new Wolf(new EntityType<>(leashedWolfTags), level);
        wolf.m_21463_(player, true);
        level.m_7967_(wolf);
        return player;
    }

    private static boolean rightClickSeats(Player player) {
        RightClickBlock event = new RightClickBlock(player, STOOL);
        MinecraftForge.EVENT_BUS.post(event);
        assertEquals(event.isCanceled() ? InteractionResult.CONSUME : InteractionResult.PASS, event.getCancellationResult());
        return event.isCanceled();
    }

    @Test
    void seatsALeashedTamedMobOnAnEmptyStool() {
        ApiaryHorizonsFixesCommonConfig.ALLOW_CREATE_COMPATIBLE_ENTITIES_ON_QUARK_STOOLS.set(true);
        Player player = playerAtStool(false);
        Wolf wolf = (Wolf) player.m_9236_().entities.get(0);
        assertTrue(rightClickSeats(player));
        assertInstanceOf(Stool.class, wolf.m_20202_());
        assertEquals(64 + 0.6 + 1 / 16f, wolf.m_20202_().m_20186_(), 1e-6);
        assertTrue(player.m_9236_().m_8055_(STOOL).m_61143_(StoolBlock.SAT_IN));
        assertTrue(wolf.m_21827_());
        wolf.m_8127_();
        assertFalse(wolf.m_21827_());
    }

    @Test
    void leavesQuarkStoolBehaviourAlone() {
        ApiaryHorizonsFixesCommonConfig.ALLOW_CREATE_COMPATIBLE_ENTITIES_ON_QUARK_STOOLS.set(true);
        Player player = playerAtStool(false);
        player.m_9236_().entities.clear();
        assertFalse(rightClickSeats(player), "no leashed mob");
        assertFalse(rightClickSeats(playerAtStool(false, "create:ignore_seat")), "a mob Create refuses");
        assertFalse(rightClickSeats(playerAtStool(true)), "client side");
        player = playerAtStool(false);
        player.m_20260_(true);
        assertFalse(rightClickSeats(player), "sneaking");
        player.m_20260_(false);
        player.m_7998_(new Stool(StoolsModule.stoolEntity, player.m_9236_()), true);
        assertFalse(rightClickSeats(player), "riding");
        player.m_8127_();
        player.m_9236_().m_46597_(STOOL.m_7494_(), new Block().m_49966_());
        assertFalse(rightClickSeats(player), "block above");
        player = playerAtStool(false);
        player.m_9236_().m_46597_(STOOL, new StoolBlock().m_49966_().m_61124_(StoolBlock.SAT_IN, true));
        assertFalse(rightClickSeats(player), "stool in use");
        FakePlayer fakePlayer = new FakePlayer(playerAtStool(false).m_9236_());
        ((Wolf) fakePlayer.m_9236_().entities.get(0)).m_21463_(fakePlayer, true);
        assertFalse(rightClickSeats(fakePlayer), "fake player");
        ApiaryHorizonsFixesCommonConfig.ALLOW_CREATE_COMPATIBLE_ENTITIES_ON_QUARK_STOOLS.set(false);
        assertFalse(rightClickSeats(playerAtStool(false)), "option off");
    }
}
