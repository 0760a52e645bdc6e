/*
 * Replaces the toString result of JER's LightLevel.Relative enum with translated text for its
 * "above" and "below" constants. It only does this when the config option is on and a translation
 * for the mod's key exists.
 */
package com.zalbeza.apiaryhorizonsfixes.mixin;

import com.zalbeza.apiaryhorizonsfixes.ApiaryHorizonsFixesConfig;

import net.minecraft.client.resources.language.I18n;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(
	targets = "jeresources.api.conditionals.LightLevel$Relative",
	remap = false)
public abstract class JerLightLevelRelativeMixin {

	@Inject(
		method = "toString",
		at = @At("HEAD"),
		cancellable = true,
		remap = false)
	private void apiaryhorizonsfixes$translateJerLightLevelRelative(
		CallbackInfoReturnable<String> cir) {
		if (!ApiaryHorizonsFixesConfig.LOCALIZE_JER_LIGHT_LEVEL_LABELS.get()) {
			return;
		}

		// The mixin class is not an enum at compile time, so the cast goes through Object; name()
		// gives the constant's declared name, not the toString result being replaced.
		String name = ((Enum<?>)(Object)this).name();
		// Any other constant keeps the original toString.
		if (!name.equals("above") && !name.equals("below")) {
			return;
		}

		// For example, the constant "below" builds the key
		// apiaryhorizonsfixes.jer.light_level.below.
		String key = "apiaryhorizonsfixes.jer.light_level." + name;
		String translated = I18n.m_118938_(key);
		// If the lookup returns the key unchanged, no translation exists and the original text is
		// kept.
		if (!translated.equals(key)) {
			cir.setReturnValue(translated);
		}
	}
}
