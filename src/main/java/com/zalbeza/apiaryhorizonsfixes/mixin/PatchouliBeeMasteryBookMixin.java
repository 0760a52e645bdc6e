/*
 * After every Patchouli Book is constructed, checks whether it is the bee mastery guide. If it is,
 * and the config option is on, the hook overwrites its name, landing text and subtitle with the
 * mod's translation keys and sets its version to "0".
 */
package com.zalbeza.apiaryhorizonsfixes.mixin;

import com.zalbeza.apiaryhorizonsfixes.ApiaryHorizonsFixesConfig;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(
	targets = "vazkii.patchouli.common.book.Book",
	remap = false)
public abstract class PatchouliBeeMasteryBookMixin {

	private static final String BEE_MASTERY_BOOK_ID = "beemastery:bee_mastery_guide";

	/**
	 * Read only, to identify which book was just built.
	 */
	@Shadow
	@Final
	public ResourceLocation id;

	@Shadow
	@Mutable
	@Final
	public String name;

	@Shadow
	@Mutable
	@Final
	public String landingText;

	@Shadow
	@Mutable
	@Final
	public String subtitle;

	@Shadow
	@Mutable
	@Final
	public String version;

	/**
	 * Running at TAIL means the constructor has already filled every field, so these assignments
	 * are not overwritten by it.
	 */
	@Inject(
		method = "<init>",
		at = @At("TAIL"),
		remap = false)
	private void apiaryhorizonsfixes$localizeBeeMasteryBook(CallbackInfo ci) {
		if (!ApiaryHorizonsFixesConfig.LOCALIZE_BEE_MASTERY_BOOK_METADATA.get()) {
			return;
		}

		// String.valueOf turns a null id into "null", which never matches, so a null id needs no
		// separate check.
		if (!BEE_MASTERY_BOOK_ID.equals(String.valueOf(this.id))) {
			return;
		}

		this.name = "apiaryhorizonsfixes.book.beemastery.bee_mastery_guide.name";
		this.landingText = "apiaryhorizonsfixes.book.beemastery.bee_mastery_guide.landing_text";
		this.subtitle = "apiaryhorizonsfixes.book.beemastery.bee_mastery_guide.subtitle";
		this.version = "0";
	}
}
