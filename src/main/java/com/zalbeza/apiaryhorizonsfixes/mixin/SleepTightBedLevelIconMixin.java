/*
 * Hides Sleep Tight's bed level icon when the config option is on. It clears the overlay's static
 * home-bed flag at the tail of setupOverlay, which overrides any value set there.
 */
package com.zalbeza.apiaryhorizonsfixes.mixin;

import com.zalbeza.apiaryhorizonsfixes.ApiaryHorizonsFixesConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(
	targets = "net.mehvahdjukaar.sleep_tight.client.SleepGuiOverlay",
	remap = false)
public abstract class SleepTightBedLevelIconMixin {

	@Shadow(remap = false)
	private static boolean isHomeBed;

	@Inject(
		method = "setupOverlay",
		at = @At("TAIL"),
		remap = false)
	private static void apiaryhorizonsfixes$hideBedLevelIcon(CallbackInfo ci) {
		// The bed level icon and its tooltip hitbox are only drawn for the home bed
		if (ApiaryHorizonsFixesConfig.HIDE_SLEEP_TIGHT_BED_LEVEL_ICON.get()) {
			// The flag is only ever cleared, never set to true, so with the option off the
			// overlay's own value stands.
			isHomeBed = false;
		}
	}
}
