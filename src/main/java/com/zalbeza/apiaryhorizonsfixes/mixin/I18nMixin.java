/*
 * Hooks the start of the client's I18n lookup by key and arguments. For two known keys, each
 * behind its own config option, it looks up the mod's replacement key with the same arguments. It
 * returns that text only when a translation exists; otherwise it lets the original lookup run.
 */
package com.zalbeza.apiaryhorizonsfixes.mixin;

import com.zalbeza.apiaryhorizonsfixes.ApiaryHorizonsFixesConfig;

import net.minecraft.client.resources.language.I18n;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(I18n.class)
public abstract class I18nMixin {

	private static final String AE2_CHARGER_POWER_KEY = "ae2.rei_jei_integration.charger_required_power";
	private static final String FIXED_AE2_CHARGER_POWER_KEY = "apiaryhorizonsfixes.ae2.charger_required_power";
	private static final String JEP_PROFESSIONS_TITLE_KEY = "justenoughprofessions.professions.title";
	private static final String FIXED_JEP_PROFESSIONS_TITLE_KEY =
		"apiaryhorizonsfixes.jep.professions_title";

	@Inject(
		method = "get(Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/String;",
		at = @At("HEAD"),
		cancellable = true)
	private static void apiaryhorizonsfixes$translateKnownClientText(
		String key,
		Object[] args,
		CallbackInfoReturnable<String> cir) {
		if (ApiaryHorizonsFixesConfig.LOCALIZE_AE2_CHARGER_POWER_TEXT.get()
			&& AE2_CHARGER_POWER_KEY.equals(key)) {
			// The nested lookup uses a different key, so even if it passes back through this hook,
			// neither branch matches again and nothing recurses.
			String translated = I18n.m_118938_(FIXED_AE2_CHARGER_POWER_KEY, args);
			// Getting the key itself back means no translation exists for it, so the return value
			// stays unset and the original key resolves as usual.
			if (!translated.equals(FIXED_AE2_CHARGER_POWER_KEY)) {
				cir.setReturnValue(translated);
			}
			// The two keys are distinct, so once this one has matched there is nothing left to
			// check.
			return;
		}

		if (ApiaryHorizonsFixesConfig.LOCALIZE_JEP_PROFESSION_TEXT.get()
			&& JEP_PROFESSIONS_TITLE_KEY.equals(key)) {
			String translated = I18n.m_118938_(FIXED_JEP_PROFESSIONS_TITLE_KEY, args);
			if (!translated.equals(FIXED_JEP_PROFESSIONS_TITLE_KEY)) {
				cir.setReturnValue(translated);
			}
		}
	}
}
