/*
 * Replaces the fixed English heading in Forestry's bee analyzer flower-type tooltip with a
 * component for the mod's key. Every other string passes through as a plain literal.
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
	targets = "forestry.plugin.client.BeeAnalyzerPlugin",
	remap = false)
public abstract class ForestryBeeAnalyzerTooltipMixin {

	@Redirect(
		method = "lambda$addFlowerTypeTooltip$2",
		at = @At(
		value = "INVOKE",
		target = "Lnet/minecraft/network/chat/Component;m_237113_(Ljava/lang/String;)Lnet/minecraft/network/chat/MutableComponent;",
		remap = false),
		remap = false)
	private static MutableComponent apiaryhorizonsfixes$localizeFlowerTooltip(String text) {
		// Calling equals on the constant is null-safe, and only an exact full-string match is
		// replaced.
		if ("Accepts the following:".equals(text)) {
			return Component.m_237115_("apiaryhorizonsfixes.forestry.analyzer.accepted_flowers");
		}

		// A null string becomes empty text rather than being passed to the original call.
		return Component.m_237113_(text == null ? "" : text);
	}
}
