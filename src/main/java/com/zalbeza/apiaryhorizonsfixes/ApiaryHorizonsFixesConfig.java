/*
 * Defines the client-side Forge config spec: eleven boolean toggles, all defaulting to false,
 * grouped into the jei, localization and sleep_tight sections. As in the common spec, a static
 * initializer pushes a section, defines its values, pops it and builds CLIENT_SPEC last. The mod
 * constructor registers this spec as CLIENT. None of these entries is flagged with worldRestart,
 * so when a change takes effect depends on when the consuming code reads the handle. The file
 * layout follows the order of the define calls, not the order of the field declarations.
 */
package com.zalbeza.apiaryhorizonsfixes;

import net.minecraftforge.common.ForgeConfigSpec;

public final class ApiaryHorizonsFixesConfig {
    /**
     * Registered with ModConfig.Type.CLIENT, which Forge loads only on the physical client.
     */
    public static final ForgeConfigSpec CLIENT_SPEC;

    /**
     * Stored at jei.disableBrokenFarmersRespiteKettleTransfer; every handle's TOML path is the
     * section open at its define joined with its key.
     */
    public static final ForgeConfigSpec.BooleanValue DISABLE_BROKEN_FARMERS_RESPITE_KETTLE_TRANSFER;
    /**
     * Stored at jei.disableBrokenMinersDelightCopperPotTransfer.
     */
    public static final ForgeConfigSpec.BooleanValue DISABLE_BROKEN_MINERS_DELIGHT_COPPER_POT_TRANSFER;
    /**
     * Stored at jei.hideJeiConfigButton.
     */
    public static final ForgeConfigSpec.BooleanValue HIDE_JEI_CONFIG_BUTTON;
    /**
     * Stored at jei.useFullWidthJeiSearchField.
     */
    public static final ForgeConfigSpec.BooleanValue USE_FULL_WIDTH_JEI_SEARCH_FIELD;

    /**
     * Stored at localization.localizeAe2ChargerPowerText.
     */
    public static final ForgeConfigSpec.BooleanValue LOCALIZE_AE2_CHARGER_POWER_TEXT;
    /**
     * Stored at localization.localizeJerLightLevelLabels.
     */
    public static final ForgeConfigSpec.BooleanValue LOCALIZE_JER_LIGHT_LEVEL_LABELS;
    /**
     * Stored at localization.localizeJepProfessionText.
     */
    public static final ForgeConfigSpec.BooleanValue LOCALIZE_JEP_PROFESSION_TEXT;
    /**
     * Declared among the localization handles but defined last, under sleep_tight, so its path is
     * sleep_tight.hideSleepTightBedLevelIcon.
     */
    public static final ForgeConfigSpec.BooleanValue HIDE_SLEEP_TIGHT_BED_LEVEL_ICON;
    /**
     * Stored at localization.localizeQuarkDelightFoodEffectTooltips.
     */
    public static final ForgeConfigSpec.BooleanValue LOCALIZE_QUARK_DELIGHT_FOOD_EFFECT_TOOLTIPS;
    /**
     * Stored at localization.localizeBeeMasteryBookMetadata.
     */
    public static final ForgeConfigSpec.BooleanValue LOCALIZE_BEE_MASTERY_BOOK_METADATA;
    /**
     * Stored at localization.localizeCustomCreditsEndPoem.
     */
    public static final ForgeConfigSpec.BooleanValue LOCALIZE_CUSTOM_CREDITS_END_POEM;

    static {
        // Local to the initializer and dropped once build() has produced CLIENT_SPEC.
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // Given before the first push, this header text is consumed by that push together with the
        // jei section.
        builder.comment(
                "Apiary Horizons Fixes client configuration.",
                "All options are disabled by default so the mod does not change gameplay or UI unless you explicitly enable a fix.",
                "These settings are read on the physical client. They affect single-player worlds, LAN worlds and multiplayer connections from this client.",
                "After changing these options, restart the game if a fix does not update immediately. Some target mods build their JEI screens, Patchouli books or UI elements during startup/resource reload."
        );

        // Opens the jei section; the four defines up to the next pop nest under it.
        builder.push("jei");

        // The comment() strings are written above the key in the generated TOML file. define fixes
        // the key and the default false, so a missing or invalid entry in the file is corrected to
        // false. Unlike the common toggles there is no worldRestart call here.
        DISABLE_BROKEN_FARMERS_RESPITE_KETTLE_TRANSFER = builder
                .comment(
                        "Disables JEI automatic recipe transfer only for the Farmer's Respite kettle container.",
                        "Enable this if clicking JEI transfer for kettle recipes places ingredients incorrectly, fails silently, or creates confusing behavior in the kettle interface.",
                        "When enabled, JEI will show a clear localized tooltip telling the player to place kettle ingredients manually instead of trying to auto-transfer them.",
                        "This does not remove kettle recipes from JEI and does not change any recipe, item, block, inventory or server-side logic.",
                        "Default: false."
                )
                .define("disableBrokenFarmersRespiteKettleTransfer", false);

        // A separate key from the kettle toggle, so each transfer switch can be set independently
        // of the other.
        DISABLE_BROKEN_MINERS_DELIGHT_COPPER_POT_TRANSFER = builder
                .comment(
                        "Disables JEI automatic recipe transfer only for the Miner's Delight Copper Pot container.",
                        "Enable this if JEI repeatedly reports that CopperPotMenu recipe-transfer crafting slots cannot be picked up from, or if automatic transfer does not work correctly in the Copper Pot interface.",
                        "When enabled, JEI will show a clear localized tooltip telling the player to place Copper Pot ingredients manually instead of trying to auto-transfer them.",
                        "Copper Pot recipes remain visible in JEI. This does not change the Copper Pot, its recipes, cooking behavior, slots, inventories or server-side logic.",
                        "Default: false."
                )
                .define("disableBrokenMinersDelightCopperPotTransfer", false);

        // Defined third in jei, so it is written third in that section of the file.
        HIDE_JEI_CONFIG_BUTTON = builder
                .comment(
                        "Hides the JEI configuration button from the ingredient list overlay.",
                        "Enable this if the modpack already ships a finished JEI layout and you do not want players to accidentally open or change JEI's overlay configuration from the in-game button.",
                        "The button is hidden visually, its tooltip is suppressed, and mouse input on that hidden button is ignored.",
                        "This does not delete JEI's real config files. Advanced users can still edit JEI through the config folder or other JEI-supported methods.",
                        "Default: false."
                )
                .define("hideJeiConfigButton", false);

        // The last define before jei is closed.
        USE_FULL_WIDTH_JEI_SEARCH_FIELD = builder
                .comment(
                        "Lets the JEI search field use the full available width at the bottom of the ingredient overlay.",
                        "Enable this if another UI tweak hides JEI's small side button area and you want the search box to fill the freed space instead of leaving an empty gap.",
                        "This is only a visual layout fix for the client-side JEI overlay. It does not change search behavior, recipes, ingredients or server data.",
                        "Default: false."
                )
                .define("useFullWidthJeiSearchField", false);

        // Closes jei so that localization becomes a sibling section rather than a child of jei.
        builder.pop();

        // Opens localization; the six defines up to the next pop nest under it.
        builder.push("localization");

        // Like every toggle in this section, it is a plain boolean; the spec itself holds no
        // language data, only the switch.
        LOCALIZE_AE2_CHARGER_POWER_TEXT = builder
                .comment(
                        "Fixes the Applied Energistics 2 JEI charger power text when AE2 or JEI displays it through a hard-coded or missing localization path.",
                        "Enable this if the charger recipe text appears in the wrong language, for example as English text while the game language is Russian.",
                        "When enabled, the text is routed through this mod's language files: Russian clients receive Russian text, English clients receive English text, and other languages fall back to English unless translated separately.",
                        "This only affects client-side displayed text. It does not change AE2 energy values, charger behavior, recipes or network mechanics.",
                        "Default: false."
                )
                .define("localizeAe2ChargerPowerText", false);

        LOCALIZE_JER_LIGHT_LEVEL_LABELS = builder
                .comment(
                        "Localizes Just Enough Resources light-level comparison labels such as 'Above' and 'Below'.",
                        "Enable this if JER mob spawn or world-generation information shows these labels in English while the rest of the game is using Russian.",
                        "The displayed words are selected from this mod's language files according to the active Minecraft language.",
                        "This only changes text rendered by the client. It does not change mob spawning, light levels, world generation or JER data collection.",
                        "Default: false."
                )
                .define("localizeJerLightLevelLabels", false);

        // Defined third here, matching its place among the field declarations.
        LOCALIZE_JEP_PROFESSION_TEXT = builder
                .comment(
                        "Localizes Just Enough Professions category and villager profession names when JEP receives raw registry ids instead of translated names.",
                        "Enable this if the JEP profession screen shows names like 'beekeeper', 'arborist' or 'fluix_researcher' instead of readable Russian or English names.",
                        "The fix first checks this mod's language files, then Minecraft villager translation keys, and only falls back to a prettified registry path if no translation exists.",
                        "This is a display-only client fix. It does not add, remove or modify villager professions or workstation behavior.",
                        "Default: false."
                )
                .define("localizeJepProfessionText", false);

        // Defined directly after the profession toggle, although the sleep handle is declared
        // between them among the fields.
        LOCALIZE_QUARK_DELIGHT_FOOD_EFFECT_TOOLTIPS = builder
                .comment(
                        "Replaces selected hard-coded Quark Delight food effect tooltip lines with localized text.",
                        "Enable this if Quark Delight food items show English effect lines while the game language is Russian.",
                        "The fix removes the known hard-coded English lines from affected items and adds equivalent translatable lines from this mod's language files.",
                        "This only changes tooltip text on the client. It does not change food values, potion effects, durations, recipes or server-side item behavior.",
                        "Default: false."
                )
                .define("localizeQuarkDelightFoodEffectTooltips", false);

        LOCALIZE_BEE_MASTERY_BOOK_METADATA = builder
                .comment(
                        "Makes the Bee Mastery Patchouli guide book title, subtitle and landing text use this mod's localized language entries.",
                        "Enable this if the Bee Mastery guide metadata appears untranslated, outdated or inconsistent with the selected Minecraft language.",
                        "When enabled, Russian clients receive the Russian book title/subtitle/landing text and English clients receive the English text from this mod's language files.",
                        "This setting affects only the book metadata fields patched by the mixin. It does not change Bee Mastery recipes, bees, items, blocks, breeding logic or server data.",
                        "Default: false."
                )
                .define("localizeBeeMasteryBookMetadata", false);

        // The last define in localization; the pop that follows closes the section.
        LOCALIZE_CUSTOM_CREDITS_END_POEM = builder
                .comment(
                        "Selects a localized Custom Credits end poem when the credits screen opens.",
                        "Enable this when Custom Credits is installed and its single poem.txt file must follow the active Minecraft language.",
                        "Russian clients receive the bundled Russian poem. English and all other languages receive the bundled English poem.",
                        "The selected text is written to config/customcredits/poem.txt immediately before the credits screen is initialized.",
                        "This changes only the displayed end poem. It does not modify worlds, advancements, the Ender Dragon fight or server data.",
                        "Default: false."
                )
                .define("localizeCustomCreditsEndPoem", false);

        // Closes localization before sleep_tight is opened, so the sleep handle lands in its own
        // section despite where its field is declared.
        builder.pop();

        // Opens sleep_tight, which holds the one remaining toggle.
        builder.push("sleep_tight");

        // Assigned after all localization defines, which is why it is written last in the file.
        HIDE_SLEEP_TIGHT_BED_LEVEL_ICON = builder
                .comment(
                        "Hides the Sleep Tight bed level icon near the bed exit button on the sleep screen.",
                        "Enable this if the bed level icon is distracting, visually overlaps your modpack UI, or you want a cleaner sleep screen while keeping the rest of Sleep Tight installed.",
                        "The fix also disables the tooltip hitbox for that hidden icon so players do not hover an invisible UI element by accident.",
                        "This is a purely visual client-side change. It does not disable Sleep Tight mechanics, bed progression, nightmares, insomnia, sleeping rules or server-side behavior.",
                        "Default: false."
                )
                .define("hideSleepTightBedLevelIcon", false);

        // The final pop returns the builder to the root, so no section is left open when build()
        // runs.
        builder.pop();

        // Assigned last, so the spec includes all eleven defines above.
        CLIENT_SPEC = builder.build();
    }

    /**
     * Private so the class serves only as a holder of static handles and its spec.
     */
    private ApiaryHorizonsFixesConfig() {
    }
}
