/*
 * Widens the JEI ingredient-list search field across the whole search-and-config strip when the
 * config option is on. It redirects the cropRight call inside updateBounds and returns the strip
 * uncropped. With the option off, the original crop runs unchanged. Because of @Pseudo, the mixin
 * is skipped when the target class is absent.
 */
package com.zalbeza.apiaryhorizonsfixes.mixin;

import com.zalbeza.apiaryhorizonsfixes.ApiaryHorizonsFixesConfig;

import mezz.jei.common.util.ImmutableRect2i;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Pseudo
@Mixin(
	targets = "mezz.jei.gui.overlay.IngredientListOverlay",
	remap = false)
public abstract class JeiFullWidthSearchFieldMixin {

	// The search field keeps the whole search-and-config strip.
	@Redirect(
		method = "updateBounds",
		at = @At(
		value = "INVOKE",
		target = "Lmezz/jei/common/util/ImmutableRect2i;cropRight(I)Lmezz/jei/common/util/ImmutableRect2i;",
		remap = false),
		remap = false)
	private ImmutableRect2i apiaryhorizonsfixes$useFullWidthSearchArea(ImmutableRect2i searchAndConfigArea, int width) {
		// The option is read on every call rather than cached.
		if (ApiaryHorizonsFixesConfig.USE_FULL_WIDTH_JEI_SEARCH_FIELD.get()) {
			return searchAndConfigArea;
		}

		return searchAndConfigArea.cropRight(width);
	}
}
