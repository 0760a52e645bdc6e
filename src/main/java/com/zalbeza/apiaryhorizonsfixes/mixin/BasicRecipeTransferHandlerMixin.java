/*
 * Cancels JEI's basic recipe transfer at its start for two specific container menus, each behind
 * its own config option. A match returns an error built by JEI's handler helper with a keyed
 * message, so the original transfer code never runs. Containers that match neither check fall
 * through to JEI's normal transfer.
 */
package com.zalbeza.apiaryhorizonsfixes.mixin;

import com.zalbeza.apiaryhorizonsfixes.ApiaryHorizonsFixesConfig;

import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.transfer.IRecipeTransferError;
import mezz.jei.api.recipe.transfer.IRecipeTransferHandlerHelper;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(
	targets = "mezz.jei.library.transfer.BasicRecipeTransferHandler",
	remap = false)
public abstract class BasicRecipeTransferHandlerMixin<C extends AbstractContainerMenu, R> {

	/**
	 * Compared against the container's exact runtime class name, so a subclass of either menu does
	 * not match.
	 */
	private static final String FARMERS_RESPITE_KETTLE_MENU =
		"umpaz.farmersrespite.common.block.entity.container.KettleMenu";
	private static final String MINERS_DELIGHT_COPPER_POT_MENU =
		"com.sammy.minersdelight.content.block.copper_pot.CopperPotMenu";

	/**
	 * The helper instance the target handler already holds, used here to build the returned error.
	 */
	@Shadow(remap = false)
	@Final
	private IRecipeTransferHandlerHelper handlerHelper;

	@Inject(
		method = "transferRecipe",
		at = @At("HEAD"),
		cancellable = true,
		remap = false)
	private void apiaryhorizonsfixes$disableBrokenRecipeTransfer(
		C container,
		R recipe,
		IRecipeSlotsView recipeSlotsView,
		Player player,
		boolean maxTransfer,
		boolean doTransfer,
		CallbackInfoReturnable<IRecipeTransferError> cir) {
		String containerClassName = container.getClass().getName();
		if (ApiaryHorizonsFixesConfig.DISABLE_BROKEN_FARMERS_RESPITE_KETTLE_TRANSFER.get()
			&& containerClassName.equals(FARMERS_RESPITE_KETTLE_MENU)) {
			Component message = Component.m_237115_("apiaryhorizonsfixes.jei.kettle_transfer_disabled");
			// Setting a return value on a cancellable HEAD injection ends transferRecipe here with
			// this error.
			cir.setReturnValue(handlerHelper.createUserErrorWithTooltip(message));
			// Stops here so that the second check cannot also run for a container that has already
			// matched.
			return;
		}

		// With no return value set on either branch, the original method body runs unchanged.
		if (ApiaryHorizonsFixesConfig.DISABLE_BROKEN_MINERS_DELIGHT_COPPER_POT_TRANSFER.get()
			&& containerClassName.equals(MINERS_DELIGHT_COPPER_POT_MENU)) {
			Component message = Component.m_237115_("apiaryhorizonsfixes.jei.copper_pot_transfer_disabled");
			cir.setReturnValue(handlerHelper.createUserErrorWithTooltip(message));
		}
	}
}
