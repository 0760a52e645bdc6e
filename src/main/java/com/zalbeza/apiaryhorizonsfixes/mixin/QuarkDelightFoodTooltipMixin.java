/*
 * After the tooltip method of each of eight Quark Delight food items has run, replaces the
 * hardcoded English effect lines. It first removes any tooltip line whose text contains one of the
 * known effect strings. It then uses the item's runtime class name to append that item's
 * translated effect lines in blue. Nothing changes when the config option is off.
 */
package com.zalbeza.apiaryhorizonsfixes.mixin;

import com.zalbeza.apiaryhorizonsfixes.ApiaryHorizonsFixesConfig;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(
	targets = {
		"net.mcreator.quarkdelight.item.BowlOfExoticFruitsItem",
		"net.mcreator.quarkdelight.item.BucketOfSweetGelatineItem",
		"net.mcreator.quarkdelight.item.CavernExplorerStewItem",
		"net.mcreator.quarkdelight.item.CloudLatteItem",
		"net.mcreator.quarkdelight.item.CookedWholeCrabItem",
		"net.mcreator.quarkdelight.item.CrabPastaItem",
		"net.mcreator.quarkdelight.item.LushMossSaladItem",
		"net.mcreator.quarkdelight.item.MisoWithBambooSproutsItem"
	},
	remap = false)
public abstract class QuarkDelightFoodTooltipMixin {

	// Running at TAIL means the item's own lines are already in the list and can be filtered out.
	@Inject(
		method = "m_7373_",
		at = @At("TAIL"),
		remap = false)
	private void apiaryhorizonsfixes$localizeQuarkDelightFoodTooltips(
		ItemStack stack,
		Level level,
		List<Component> tooltip,
		TooltipFlag flag,
		CallbackInfo ci) {
		if (!ApiaryHorizonsFixesConfig.LOCALIZE_QUARK_DELIGHT_FOOD_EFFECT_TOOLTIPS.get()) {
			return;
		}

		// Drop the hardcoded English effect lines before adding translated ones
		tooltip.removeIf(component -> {
			String text = component.getString();
			return text.contains("Regeneration (0:10)")
				|| text.contains("Gives Experience Orbs")
				|| text.contains("Jump Boost II (2:00)")
				|| text.contains("Night Vision (4:00)")
				|| text.contains("Haste (4:00)")
				|| text.contains("Slow Falling (1:00)")
				|| text.contains("Nourishment (6:00)")
				|| text.contains("Resilience (2:00)")
				|| text.contains("Nourishment (4:00)")
				|| text.contains("Glowing (2:00)")
				|| text.contains("Regeneration (0:05)")
				|| text.contains("Comfort (4:00)");
		});

		// The translated lines are appended at the end of the tooltip, not where the removed lines
		// stood. For example, CavernExplorerStewItem loses its Night Vision (4:00) and Haste
		// (4:00) lines, and two keyed lines are then added at the bottom.
		switch (this.getClass().getName()) {
		case "net.mcreator.quarkdelight.item.BowlOfExoticFruitsItem":
			addTooltip(tooltip, "apiaryhorizonsfixes.quarkdelight.tooltip.regeneration_0_10");
			addTooltip(tooltip, "apiaryhorizonsfixes.quarkdelight.tooltip.gives_experience_orbs");
			break;
		case "net.mcreator.quarkdelight.item.BucketOfSweetGelatineItem":
			addTooltip(tooltip, "apiaryhorizonsfixes.quarkdelight.tooltip.jump_boost_2_00");
			break;
		case "net.mcreator.quarkdelight.item.CavernExplorerStewItem":
			addTooltip(tooltip, "apiaryhorizonsfixes.quarkdelight.tooltip.night_vision_4_00");
			addTooltip(tooltip, "apiaryhorizonsfixes.quarkdelight.tooltip.haste_4_00");
			break;
		case "net.mcreator.quarkdelight.item.CloudLatteItem":
			addTooltip(tooltip, "apiaryhorizonsfixes.quarkdelight.tooltip.slow_falling_1_00");
			break;
		case "net.mcreator.quarkdelight.item.CookedWholeCrabItem":
			addTooltip(tooltip, "apiaryhorizonsfixes.quarkdelight.tooltip.nourishment_6_00");
			addTooltip(tooltip, "apiaryhorizonsfixes.quarkdelight.tooltip.resilience_2_00");
			break;
		case "net.mcreator.quarkdelight.item.CrabPastaItem":
			addTooltip(tooltip, "apiaryhorizonsfixes.quarkdelight.tooltip.nourishment_4_00");
			break;
		case "net.mcreator.quarkdelight.item.LushMossSaladItem":
			addTooltip(tooltip, "apiaryhorizonsfixes.quarkdelight.tooltip.glowing_2_00");
			addTooltip(tooltip, "apiaryhorizonsfixes.quarkdelight.tooltip.regeneration_0_05");
			break;
		case "net.mcreator.quarkdelight.item.MisoWithBambooSproutsItem":
			addTooltip(tooltip, "apiaryhorizonsfixes.quarkdelight.tooltip.comfort_4_00");
			break;
		// A name that matches none of the cases gets nothing appended; the removal above has still
		// been applied.
		default:
			break;
		}
	}

	private static void addTooltip(List<Component> tooltip, String key) {
		// Each added line is a component for the given key styled with ChatFormatting.BLUE.
		tooltip.add(Component.m_237115_(key).m_130940_(ChatFormatting.BLUE));
	}
}
