/*
 * Intercepts each plain-text component that the anonymous AE2 JEI charger widget class builds in
 * createWidgets. When the config option is on and the text mentions the 1600 AE charge, the hook
 * returns a component for the mod's own key instead, with the parsed turn count and 1600 as
 * arguments.
 */
package com.zalbeza.apiaryhorizonsfixes.mixin;

import com.zalbeza.apiaryhorizonsfixes.ApiaryHorizonsFixesConfig;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Pseudo
@Mixin(
	targets = "appeng.integration.modules.jei.ChargerCategory$1",
	remap = false)
public abstract class Ae2JeiChargerPowerTextMixin {

	@Redirect(
		method = "createWidgets",
		at = @At(
		value = "INVOKE",
		target = "Lnet/minecraft/network/chat/Component;m_237113_(Ljava/lang/String;)Lnet/minecraft/network/chat/MutableComponent;",
		remap = false),
		remap = false)
	private MutableComponent apiaryhorizonsfixes$localizeChargerPowerText(String text) {
		if (!ApiaryHorizonsFixesConfig.LOCALIZE_AE2_CHARGER_POWER_TEXT.get()) {
			return Component.m_237113_(text);
		}

		// Any other text, including null, goes back through the redirected call unchanged, so the
		// widget still gets exactly the component it would have built.
		if (text == null || !text.contains("turns or 1600 AE")) {
			return Component.m_237113_(text);
		}

		return Component.m_237110_(
			"apiaryhorizonsfixes.ae2.charger_required_power",
			parseTurns(text),
			1600);
	}

	// Reads the leading turn count; falls back to 10 when it can't be parsed.
	private static int parseTurns(String text) {
		if (text == null) {
			return 10;
		}

		int spaceIndex = text.indexOf(' ');
		// A space at index 0 or no space at all means there is no leading number: "10 turns or
		// 1600 AE" splits at index 2 and parses "10", while "x turns" fails the parse and yields
		// 10.
		if (spaceIndex <= 0) {
			return 10;
		}

		try {
			return Integer.parseInt(text.substring(0, spaceIndex));
		} catch (NumberFormatException ignored) {
			return 10;
		}
	}
}
