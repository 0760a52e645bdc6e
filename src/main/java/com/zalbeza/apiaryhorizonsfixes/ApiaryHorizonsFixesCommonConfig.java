/*
 * Defines the common-side Forge config spec: three boolean toggles, all defaulting to false and
 * all flagged with worldRestart, split across the loot_modifiers and quark_stools sections. A
 * static initializer fills the public final handles in order: it pushes a section, defines its
 * values and pops it, and only then builds COMMON_SPEC. The mod constructor registers that spec as
 * COMMON. Other code reads each toggle through its handle's get(), which yields the value Forge
 * loaded from the file.
 */
package com.zalbeza.apiaryhorizonsfixes;

import net.minecraftforge.common.ForgeConfigSpec;

public final class ApiaryHorizonsFixesCommonConfig {
    /**
     * Built last in the static block, so it contains every value defined above it; a define placed
     * after build() would not be part of the spec.
     */
    public static final ForgeConfigSpec COMMON_SPEC;

    /**
     * Stored at loot_modifiers.fixBrokenThirstLootModifiers in the TOML file, which is the pushed
     * section joined with the define key.
     */
    public static final ForgeConfigSpec.BooleanValue FIX_BROKEN_THIRST_LOOT_MODIFIERS;
    /**
     * Stored at loot_modifiers.fixBrokenMinersDelightLootModifiers.
     */
    public static final ForgeConfigSpec.BooleanValue FIX_BROKEN_MINERS_DELIGHT_LOOT_MODIFIERS;
    /**
     * Stored at quark_stools.allowCreateCompatibleEntitiesOnQuarkStools. It is defined whichever
     * mods are loaded, while the constructor's mod check decides whether the seating fix that
     * reads it is installed.
     */
    public static final ForgeConfigSpec.BooleanValue ALLOW_CREATE_COMPATIBLE_ENTITIES_ON_QUARK_STOOLS;

    static {
        // Local to the initializer: values are defined into it, and it is dropped once build() has
        // produced the spec.
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // Strings given to comment() are written into the generated TOML file, so they serve as
        // the documentation players see when editing it.
        builder.comment(
                "Apiary Horizons Fixes common configuration.",
                "These options control logical-server compatibility fixes and therefore affect single-player worlds, LAN hosts and dedicated servers.",
                "All configurable fixes are disabled by default and are active only when their required target mods are installed.",
                "Changing an option requires a complete game/server restart."
        );

        // Every define until the matching pop nests under this section; a push without its pop
        // would nest the next section inside this one.
        builder.push("loot_modifiers");

        // define fixes the key and the default false, so a missing or invalid entry in the file is
        // corrected to false; worldRestart marks the entry as needing a restart before a change
        // applies.
        FIX_BROKEN_THIRST_LOOT_MODIFIERS = builder
                .comment(
                        "Fixes the 15 known broken Thirst Was Reclaimed structure-loot Global Loot Modifiers used by Apiary Horizons.",
                        "When enabled, the mod registers a required built-in datapack that replaces only these modifier definitions with a valid apiaryhorizonsfixes:no_op modifier:",
                        "- shipwreck_supply, abandoned_mineshaft, simple_dungeon, nether_bridge and bastion_other.",
                        "- the base, Farmer's Respite (_fr) and Brewin' and Chewin' (_bc) variants of each location.",
                        "This prevents those optional Thirst loot additions from being evaluated while leaving thirst, hydration, purity, items, recipes, blocks, effects and every unrelated loot table/modifier untouched.",
                        "Enable this only when using ThirstWasReclaimed 1.20.1-3.0.4 with the affected Apiary Horizons compatibility set and the exact modifier errors described above.",
                        "Leave it disabled if you are not affected, if the target mod is absent, or after replacing Thirst with a version where those exact modifiers are confirmed to work.",
                        "Remove the old external Thirst no-op datapack that used the invalid forge:add_table type. This built-in fix replaces it.",
                        "Default: false. Requires a full game/server restart after changing."
                )
                .worldRestart()
                .define("fixBrokenThirstLootModifiers", false);

        FIX_BROKEN_MINERS_DELIGHT_LOOT_MODIFIERS = builder
                .comment(
                        "Fixes the five known broken Miner's Delight 1.20.1 backport scavenging Global Loot Modifiers used by Apiary Horizons.",
                        "When enabled, the mod registers a required built-in datapack that replaces only these modifier definitions with a valid apiaryhorizonsfixes:no_op modifier:",
                        "- scavenging_arthropods.",
                        "- scavenging_cooked_arthropods.",
                        "- scavenging_cooked_bat_wing.",
                        "- scavenging_cooked_squid.",
                        "- scavenging_cooked_tentacles.",
                        "This suppresses only those five broken extra-drop hooks. It does not change the copper pot, normal recipes, foods, blocks, items, other scavenging modifiers, fishing modifiers or abandoned-mineshaft loot.",
                        "Enable this only when using miners_delight-1.20.1-1.4.5-backport and the five exact modifier errors described above are present.",
                        "Leave it disabled if you are not affected, if the target mod is absent, or after replacing Miner's Delight with a version where those exact modifier files are confirmed to load correctly.",
                        "Remove the old external Miner's Delight no-op datapack that used the invalid forge:add_table type. This built-in fix replaces it.",
                        "Default: false. Requires a full game/server restart after changing."
                )
                .worldRestart()
                .define("fixBrokenMinersDelightLootModifiers", false);

        // Closes loot_modifiers so that quark_stools becomes its sibling rather than a child.
        builder.pop();

        // Opens the section holding the single seating toggle.
        builder.push("quark_stools");

        ALLOW_CREATE_COMPATIBLE_ENTITIES_ON_QUARK_STOOLS = builder
                .comment(
                        "Allows eligible leashed entities to be seated on Quark stools by right-clicking an empty stool.",
                        "This compatibility fix is active only when both Quark and Create are installed.",
                        "Entity eligibility is delegated directly to Create's seat logic instead of using a separate allowlist or denylist.",
                        "As a result, the same restrictions as Create seats are applied, including the create:ignore_seat entity-type tag, the Create seatHostileMobs server setting, and Create's built-in rejection of players, shulkers and non-living entities.",
                        "Sneaking interactions are left untouched so Quark's normal block-placement behavior above stools continues to work.",
                        "If no eligible leashed entity is found, Quark keeps its normal behavior and seats the player.",
                        "This option changes no registries, entities or saved-data formats and can be disabled without modifying existing worlds.",
                        "Default: false. Requires a full game/server restart after changing."
                )
                .worldRestart()
                .define("allowCreateCompatibleEntitiesOnQuarkStools", false);

        builder.pop();

        // Assigned only after the last pop, so every section opened above is closed when the spec
        // is built.
        COMMON_SPEC = builder.build();
    }

    /**
     * Private so the class serves only as a holder of static handles and its spec.
     */
    private ApiaryHorizonsFixesCommonConfig() {
    }
}
