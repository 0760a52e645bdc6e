/*
 * When the config option is on, replaces the raw profession path that Just Enough Professions
 * draws with a readable name. The redirect intercepts the path read inside draw. It then tries
 * three sources in order: this mod's own translation key, the vanilla villager key for that
 * profession, and a title-cased form of the path. With the option off, the bare path is drawn as
 * before.
 */
package com.zalbeza.apiaryhorizonsfixes.mixin;

import com.zalbeza.apiaryhorizonsfixes.ApiaryHorizonsFixesConfig;

import net.minecraft.client.resources.language.I18n;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Pseudo
@Mixin(
	targets = "com.mrbysco.justenoughprofessions.jei.ProfessionCategory",
	remap = false)
public abstract class JepProfessionNameMixin {

	@Redirect(
		method = "draw",
		at = @At(
		value = "INVOKE",
		target = "Lnet/minecraft/resources/ResourceLocation;m_135815_()Ljava/lang/String;",
		remap = false),
		remap = false)
	private String apiaryhorizonsfixes$localizeProfessionName(ResourceLocation professionName) {
		String path = professionName.m_135815_();
		if (!ApiaryHorizonsFixesConfig.LOCALIZE_JEP_PROFESSION_TEXT.get()) {
			return path;
		}

		String key = "apiaryhorizonsfixes.jep.profession." + path;
		String translated = I18n.m_118938_(key);
		// A result equal to the key counts as no translation, so the next source is tried.
		if (!translated.equals(key)) {
			return translated;
		}

		String namespace = professionName.m_135827_();
		// Example: minecraft:farmer gives entity.minecraft.villager.farmer, and mymod:smith gives
		// entity.minecraft.villager.mymod.smith.
		String villagerKey = "entity.minecraft.villager." + ("minecraft".equals(namespace) ? path : namespace + "." + path);
		translated = I18n.m_118938_(villagerKey);
		if (!translated.equals(villagerKey)) {
			return translated;
		}

		return prettifyPath(path);
	}

	// "fluix_researcher" becomes "Fluix Researcher".
	private static String prettifyPath(String path) {
		StringBuilder name = new StringBuilder();
		for (String word : path.split("_")) {
			// Empty pieces from doubled or edge underscores are skipped, so charAt(0) is never
			// called on an empty word.
			if (!word.isEmpty()) {
				name.append(' ').append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
			}
		}
		return name.toString().trim();
	}
}
