/*
 * Redirects every plain-text component that Forestry's analyzer builds while drawing its taxonomy
 * page. Each upper-case rank label is replaced with a component for one of the mod's translation
 * keys. The "Hymnoptera" text is swapped for a literal spelled "Hymenoptera", and every other
 * string passes through unchanged. No config option gates this redirect.
 */
package com.zalbeza.apiaryhorizonsfixes.mixin;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Pseudo
@Mixin(
	targets = "forestry.apiimpl.client.genetics.AnalyzerScreenGraphics",
	remap = false)
public abstract class ForestryAnalyzerTaxonomyMixin {

	@Redirect(
		method = "drawTaxonomyPage",
		at = @At(
		value = "INVOKE",
		target = "Lnet/minecraft/network/chat/Component;m_237113_(Ljava/lang/String;)Lnet/minecraft/network/chat/MutableComponent;",
		remap = false),
		remap = false)
	private MutableComponent apiaryhorizonsfixes$localizeTaxonomyText(String text) {
		// A null string becomes an empty literal, so the null is never handed to the switch, where
		// it would throw.
		if (text == null) {
			return Component.m_237113_("");
		}

		// Matching is exact and case-sensitive, so "Domain" or "domain" falls to the default and
		// is shown as is.
		return switch (text) {
		case "DOMAIN" -> Component.m_237115_("apiaryhorizonsfixes.forestry.taxonomy.domain");
		case "KINGDOM" -> Component.m_237115_("apiaryhorizonsfixes.forestry.taxonomy.kingdom");
		case "PHYLUM" -> Component.m_237115_("apiaryhorizonsfixes.forestry.taxonomy.phylum");
		case "CLASS" -> Component.m_237115_("apiaryhorizonsfixes.forestry.taxonomy.class");
		case "ORDER" -> Component.m_237115_("apiaryhorizonsfixes.forestry.taxonomy.order");
		case "FAMILY" -> Component.m_237115_("apiaryhorizonsfixes.forestry.taxonomy.family");
		case "GENUS" -> Component.m_237115_("apiaryhorizonsfixes.forestry.taxonomy.genus");
		case "SPECIES" -> Component.m_237115_("apiaryhorizonsfixes.forestry.taxonomy.species");
		// This is only a spelling substitution, so it stays a literal rather than a translation
		// key.
		case "Hymnoptera" -> Component.m_237113_("Hymenoptera");
		default -> Component.m_237113_(text);
		};
	}
}
