/*
 * Client-side tests for the fixes: a test host starts a client game in a temporary folder with the
 * listed mods, then each test drives library classes and checks what they draw, list or do. drawn
 * and lines capture output from a GuiGraphics or a tooltip list as strings, and transfer,
 * useButton and shownBook build on them for the parameterized clientFixes cases. The config
 * options are static and shared: tests switch them on before checking, and some leave them off.
 * language() changes the text language for every later call. The stool tests post a right-click
 * event to the Forge bus and check whether a leashed wolf ends up seated.
 */
package com.zalbeza.apiaryhorizonsfixes;

import static com.zalbeza.apiaryhorizonsfixes.ApiaryHorizonsFixesCommonConfig.ALLOW_CREATE_COMPATIBLE_ENTITIES_ON_QUARK_STOOLS;
import static com.zalbeza.apiaryhorizonsfixes.ApiaryHorizonsFixesConfig.*;
import static org.junit.jupiter.api.Assertions.*;

import appeng.integration.modules.jei.ChargerCategory;
import com.google.gson.JsonObject;
import com.mrbysco.justenoughprofessions.jei.*;
import com.sammy.minersdelight.content.block.copper_pot.CopperPotMenu;
import forestry.apiimpl.client.genetics.AnalyzerScreenGraphics;
import forestry.plugin.client.BeeAnalyzerPlugin;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.Stream;
import jeresources.api.conditionals.LightLevel;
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
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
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

// A client with the target mods. No signature here (lambdas' included) names a mixin target: JUnit would load it unchanged.
class ClientTest {
    /**
     * Block position shared by playerAtStool and seats. The expected seated height, 64 + 0.6 +
     * 1/16 = 64.6625, starts from this y of 64, and the 1/16 is what
     * SeatEntity.getCustomEntitySeatOffset gives for a Wolf.
     */
    private static final BlockPos STOOL = new BlockPos(0, 64, 0);

    /**
     * Static, so JUnit makes one folder for the whole class; the game writes
     * config/apiaryhorizonsfixes-client.toml and config/customcredits/poem.txt under it, and later
     * tests read them back.
     */
    @TempDir
    static Path gameDir;

    @BeforeAll
    static void start() throws Exception {
        // Runs once before any test, on the client side, with the mods that the cases below touch
        // loaded into the temporary game folder.
        host.Game.start(net.minecraftforge.api.distmarker.Dist.CLIENT, gameDir, "ae2", "jeresources", "justenoughprofessions", "create", "quark", "customcredits", "farmersrespite");
        // Stool entities built in leavesQuarkStoolBehaviourAlone take this type, so it must be set
        // before those tests run.
        StoolsModule.stoolEntity = new EntityType<>();
    }

    private static void language(String code) {
        // Stores the code in f_92075_ of the object that m_91087_() gives, and later text lookups
        // follow it; nothing here resets it, so each test that checks text sets its own code
        // first.
        Minecraft.m_91087_().f_91066_.f_92075_ = code;
    }

    /**
     * Runs the drawing on a fresh GuiGraphics and returns its drawn list, the strings recorded in
     * draw order; an empty list means nothing was drawn.
     */
    private static List<String> drawn(Consumer<GuiGraphics> drawing) {
        GuiGraphics graphics = new GuiGraphics();
        drawing.accept(graphics);
        return graphics.drawn;
    }

    /**
     * Feeds a fresh list to the tooltip filler and returns the text of each Component it added, in
     * order; toList makes the result unmodifiable.
     */
    private static List<String> lines(Consumer<List<Component>> tooltip) {
        List<Component> lines = new ArrayList<>();
        tooltip.accept(lines);
        return lines.stream().map(Component::getString).toList();
    }

    /**
     * Asks JEI's basic transfer handler to move a recipe into the menu, with null for the three
     * middle arguments. No error gives an empty list, and an error gives its type name followed by
     * what showError draws, so a blocked kettle reads [USER_FACING, message] and an allowed menu
     * reads [].
     */
    private static List<String> transfer(AbstractContainerMenu menu) {
        var error = new BasicRecipeTransferHandler<>(new RecipeTransferHandlerHelper()).transferRecipe(menu, null, null, null, false, true);
        return error == null ? List.of() : drawn(graphics -> {
            graphics.draw(error.getType().name());
            error.showError(graphics);
        });
    }

    private static List<String> useButton(Object toggleButton) {
        return drawn(graphics -> {
            GuiIconToggleButton button = (GuiIconToggleButton) toggleButton;
            // Both updateBounds overloads run, the Rect2i one last, so the button ends at x 40 and
            // a shown button draws "widget at 40,0".
            button.updateBounds(new ImmutableRect2i(0, 0, 20, 20));
            button.updateBounds(new Rect2i(40, 0, 20, 20));
            // The point (45, 5) lies inside 40..60 by 0..20, so a shown button adds its tooltip
            // and its input handler answers the click, which adds "clicked". With the config
            // option on, the config button gives [] while the bookmark button still gives all
            // three.
            button.draw(graphics, 45, 5, 0);
            button.drawTooltips(graphics, 45, 5);
            button.createInputHandler().handleUserInput(null, new UserInput(45, 5), null).ifPresent(handler -> graphics.draw("clicked"));
        });
    }

    /**
     * Builds a Patchouli book named Guide under the given id and returns its name, subtitle and
     * landing text. Each is turned into a Component with m_237115_ and read back, and a key with
     * no translation comes back as itself, as the option-off text [Guide, ,
     * patchouli.gui.lexicon.landing_info] shows.
     */
    private static List<String> shownBook(String id) {
        JsonObject json = new JsonObject();
        json.addProperty("name", "Guide");
        Book book = new Book(json, new ResourceLocation(id));
        List<String> keys = List.of(book.name, book.subtitle, book.landingText);
        return lines(tooltip -> keys.forEach(key -> tooltip.add(Component.m_237115_(key))));
    }

    /**
     * One parameterized case. A null option marks a fix that has no switch, so only the language
     * checks run. A null optionOff means the text with the option off must equal the English one.
     */
    private static Arguments fix(BooleanValue option, Supplier<Object> shown, String russian, String optionOff) {
        return Arguments.of(option, shown, russian, optionOff);
    }

    static Stream<Arguments> clientFixes() {
        InBedChatScreen bed = new InBedChatScreen();
        bed.f_96543_ = 400;
        bed.f_96544_ = 300;
        // The two rows with a null option can't be turned off. The analyzer row keeps drawn
        // strings 8 and 9, which in BEE_TAXONOMY are the order name and its rank label. The plugin
        // row runs every hover tooltip, so its empty description adds nothing before the flower
        // lines.
        return Stream.of(
                fix(DISABLE_BROKEN_FARMERS_RESPITE_KETTLE_TRANSFER, () -> transfer(new KettleMenu()) + "" + transfer(new AbstractContainerMenu() { }),
                        "[USER_FACING, Чайник: разложите ингредиенты вручную.][]", "[][]"),
                fix(DISABLE_BROKEN_MINERS_DELIGHT_COPPER_POT_TRANSFER, () -> transfer(new CopperPotMenu()),
                        "[USER_FACING, Медный котелок: разложите ингредиенты вручную.]", "[]"),
                fix(HIDE_JEI_CONFIG_BUTTON, () -> useButton(new ConfigButton()) + "" + useButton(new BookmarkButton()),
                        "[][widget at 40,0, Bookmarks, clicked]", "[widget at 40,0, JEI config, clicked][widget at 40,0, Bookmarks, clicked]"),
                fix(USE_FULL_WIDTH_JEI_SEARCH_FIELD, () -> {
                    GuiTextFieldFilter searchField = new GuiTextFieldFilter();
                    // IngredientListOverlay puts the search row, 20 high, along the bottom of the
                    // 10,0,200,300 area at y 0 + 300 - 20 = 280, and crops 20 off the right for
                    // the config button, so the width is 200 with the option on and 180 with it
                    // off.
                    new IngredientListOverlay(searchField, new ConfigButton()).updateScreen(new ImmutableRect2i(10, 0, 200, 300));
                    return searchField.getArea().y() + " " + searchField.getArea().width();
                }, "280 200", "280 180"),
                fix(LOCALIZE_AE2_CHARGER_POWER_TEXT, () -> lines(new ChargerCategory().getView()::createWidgets) + I18n.m_118938_("ae2.rei_jei_integration.charger_required_power", 10, 1600),
                        "[10 оборотов или 1600 AE]10 оборотов или 1600 AE", null),
                fix(LOCALIZE_JER_LIGHT_LEVEL_LABELS, () -> new LightLevel(7, LightLevel.Relative.below), "Light level: Ниже 7", null),
                fix(LOCALIZE_JEP_PROFESSION_TEXT, () -> new ProfessionCategory().getTitle().getString() + drawn(graphics -> {
                    for (String profession : List.of("ae2:fluix_researcher", "minecraft:farmer", "bumblezone:honey_keeper", "ae2:fluix_researcher")) {
                        // drawn.size() is 3 only on the fourth pass, so shift is held only for the
                        // second ae2:fluix_researcher, which then shows its full id in every run.
                        Screen.shiftDown = graphics.drawn.size() == 3;
                        new ProfessionCategory().draw(new ProfessionWrapper(new ResourceLocation(profession)), null, graphics, 0, 0);
                    }
                    // Reset so that later runs and other tests start with shift up.
                    Screen.shiftDown = false;
                }), "Профессии[Исследователь флюикса, Farmer, Honey Keeper, ae2:fluix_researcher]", "Professions[fluix_researcher, farmer, honey_keeper, ae2:fluix_researcher]"),
                fix(HIDE_SLEEP_TIGHT_BED_LEVEL_ICON, () -> drawn(graphics -> {
                    // Each run calls setupOverlay on the shared bed screen before rendering at 85,
                    // 266; with the option on, only the dreamer essence icon is drawn.
                    SleepGuiOverlay.setupOverlay(bed);
                    SleepGuiOverlay.renderBedScreenOverlay(bed, graphics, 85, 266);
                }), "[dreamer essence icon]", "[home bed icon, home bed tooltip, dreamer essence icon]"),
                fix(LOCALIZE_QUARK_DELIGHT_FOOD_EFFECT_TOOLTIPS, () -> lines(tooltip -> List.of("BowlOfExoticFruits", "BucketOfSweetGelatine", "CavernExplorerStew",
                        "CloudLatte", "CookedWholeCrab", "CrabPasta", "LushMossSalad", "MisoWithBambooSprouts").forEach(food -> {
                            // Each item gets its own empty list, so its tooltip method sees only
                            // its own lines before they join the rest.
                            List<Component> lines = new ArrayList<>();
                            // The class is found from the food name plus Item and built with its
                            // public no-argument constructor; a missing class or constructor fails
                            // the case through assertDoesNotThrow.
                            Item item = (Item) assertDoesNotThrow(() -> Class.forName("net.mcreator.quarkdelight.item." + food + "Item").getConstructor().newInstance());
                            // Only the list is non-null, so the tooltip method must fill it
                            // without reading its stack, level or flag.
                            item.m_7373_(null, null, lines, null);
                            tooltip.addAll(lines);
                        })), "[Регенерация (0:10), Даёт сферы опыта, Прыгучесть II (2:00), Ночное зрение (4:00), Спешка (4:00), Плавное падение (1:00), "
                        + "Питательность (6:00), Стойкость (2:00), Питательность (4:00), Свечение (2:00), Регенерация (0:05), Уют (4:00)]", null),
                fix(LOCALIZE_BEE_MASTERY_BOOK_METADATA, () -> shownBook("beemastery:bee_mastery_guide") + shownBook("patchouli:other").get(0),
                        "[Руководство по пчеловодству, Apiary Horizons, Находите, содержите и разводите пчёл.]Guide",
                        "[Guide, , patchouli.gui.lexicon.landing_info]Guide"),
                fix(null, () -> drawn(new AnalyzerScreenGraphics()::drawTaxonomyPage).subList(8, 10), "[Hymenoptera, ОТРЯД]", null),
                fix(null, () -> lines(tooltip -> new BeeAnalyzerPlugin(List.of(), "flowers").hoverTooltips.forEach(hover -> hover.accept(tooltip))),
                        "[Принимает следующее:, #flowers]", null));
    }

    // In Russian, and in English and German alike, with the option on; then with it off (no text given: the English one).
    @ParameterizedTest(name = "{2}")
    @MethodSource
    void clientFixes(BooleanValue option, Supplier<Object> shown, String russian, String optionOff) {
        // Switching the option on first keeps each case independent of what an earlier case or
        // test left set.
        if (option != null) {
            option.set(true);
        }
        language("ru_ru");
        // toString turns each supplied value (a list, a string or a LightLevel) into the compared
        // text.
        assertEquals(russian, shown.get().toString());
        language("en_us");
        String english = shown.get().toString();
        language("de_de");
        assertEquals(english, shown.get().toString());
        if (option != null) {
            // This leaves the option off; any later case or test that needs it on sets it itself.
            option.set(false);
            assertEquals(optionOff == null ? english : optionOff, shown.get().toString());
        }
    }

    @Test
    void writesTheClientConfigAndLetsFarmersRespiteRegisterItsFunction() throws Exception {
        // Splitting the file around each tab-indented comment line followed by a tab-indented "key
        // = false" line gives one piece more than there are matches, as long as text follows the
        // last match. So 11 options must be written as false, each under its comment.
        assertEquals(11, Files.readString(gameDir.resolve("config/apiaryhorizonsfixes-client.toml")).split("\t#[^\n]*\n\t\\w+ = false").length - 1);
        // farmersrespite:copy_meal must also be present in f_256753_ on the client.
        assertTrue(BuiltInRegistries.f_256753_.m_7804_(new ResourceLocation("farmersrespite:copy_meal")));
    }

    @Test
    void writesTheCreditsPoemOfTheLanguage() throws Exception {
        LOCALIZE_CUSTOM_CREDITS_END_POEM.set(true);
        Path poem = gameDir.resolve("config/customcredits/poem.txt");
        for (String code : List.of("ru_ru", "de_de", "-")) {
            language(code);
            // ru_ru and de_de open a WinScreen and "-" opens an InBedChatScreen. Only after ru_ru
            // must poem.txt hold the Russian line; every other step expects the English one.
            Minecraft.m_91087_().m_91152_(code.equals("-") ? new InBedChatScreen() : new WinScreen());
            assertTrue(Files.readString(poem).contains(code.equals("ru_ru") ? "Пасека ждёт тебя" : "The apiary is waiting for you"));
        }
        // With the option off, a Russian WinScreen must still leave the English poem, so the text
        // follows the option and not only the language.
        LOCALIZE_CUSTOM_CREDITS_END_POEM.set(false);
        language("ru_ru");
        Minecraft.m_91087_().m_91152_(new WinScreen());
        assertTrue(Files.readString(poem).contains("The apiary is waiting for you"));
    }

    /**
     * Builds a fresh level on the chosen side, with a stool block at STOOL, a player, and a wolf
     * tied to the player with m_21463_. The tags go into the wolf's EntityType, where
     * "create:ignore_seat" should stop seating. m_7967_ puts the wolf in level.entities, which
     * SeatBlock.getLeashed scans and the tests read back at index 0.
     */
    private static Player playerAtStool(boolean clientSide, String... leashedWolfTags) {
        Level level = new Level(clientSide) { };
        level.m_46597_(STOOL, new StoolBlock().m_49966_());
        Player player = new Player(level) { };
        Wolf wolf = new Wolf(new EntityType<>(leashedWolfTags), level);
        wolf.m_21463_(player, true);
        level.m_7967_(wolf);
        return player;
    }

    /**
     * Counts as seating only if a handler cancelled the event with result CONSUME, so an unhandled
     * click or any other result gives false.
     */
    private static boolean seats(Player player) {
        RightClickBlock event = new RightClickBlock(player, STOOL);
        MinecraftForge.EVENT_BUS.post(event);
        return event.isCanceled() && event.getCancellationResult().name().equals("CONSUME");
    }

    @Test
    void seatsALeashedTamedMobOnAnEmptyStool() {
        ALLOW_CREATE_COMPATIBLE_ENTITIES_ON_QUARK_STOOLS.set(true);
        Player player = playerAtStool(false);
        Wolf wolf = (Wolf) player.m_9236_().entities.get(0);
        assertTrue(seats(player));
        // The wolf's vehicle must sit at 64 + 0.6 + 1/16 = 64.6625, within 1e-6.
        assertEquals(64 + 0.6 + 1 / 16f, wolf.m_20202_().m_20186_(), 1e-6);
        // The vehicle must be a Quark Stool, the block must be marked SAT_IN, and m_21827_ must be
        // true; after m_8127_ it must read false.
        assertTrue(wolf.m_20202_() instanceof Stool && player.m_9236_().m_8055_(STOOL).m_61143_(StoolBlock.SAT_IN) && wolf.m_21827_());
        wolf.m_8127_();
        assertFalse(wolf.m_21827_());
    }

    @Test
    void leavesQuarkStoolBehaviourAlone() {
        ALLOW_CREATE_COMPATIBLE_ENTITIES_ON_QUARK_STOOLS.set(true);
        // The wolf is re-tied to this FakePlayer on the next line, so only the player type differs
        // from the seating case.
        FakePlayer fakePlayer = new FakePlayer(playerAtStool(false).m_9236_());
        ((Wolf) fakePlayer.m_9236_().entities.get(0)).m_21463_(fakePlayer, true);
        // A FakePlayer holding the leash, a wolf tagged create:ignore_seat, and a client-side
        // level; || stops at the first seating, which fails the assertion all the same.
        assertFalse(seats(fakePlayer) || seats(playerAtStool(false, "create:ignore_seat")) || seats(playerAtStool(true)));
        // Each change breaks one condition on an otherwise seating setup: no leashed mob,
        // m_20260_(true) on the player, the player already riding a Stool, a block above the
        // stool, a stool already SAT_IN, or the option off. The option change comes last, so the
        // others run with it on, and the option is left off.
        for (Consumer<Player> change : List.<Consumer<Player>>of(player -> player.m_9236_().entities.clear(), player -> player.m_20260_(true),
                player -> player.m_7998_(new Stool(StoolsModule.stoolEntity, player.m_9236_()), true),
                player -> player.m_9236_().m_46597_(STOOL.m_7494_(), new Block().m_49966_()),
                player -> player.m_9236_().m_46597_(STOOL, new StoolBlock().m_49966_().m_61124_(StoolBlock.SAT_IN, true)),
                player -> ALLOW_CREATE_COMPATIBLE_ENTITIES_ON_QUARK_STOOLS.set(false))) {
            // A fresh level and player for each change, so no change carries into the next.
            Player player = playerAtStool(false);
            change.accept(player);
            assertFalse(seats(player));
        }
    }
}
