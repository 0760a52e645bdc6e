/*
 * Hides JEI's config button when the config option is set. This mixin applies to every
 * GuiIconToggleButton, but each hook first checks that the runtime class is exactly JEI's
 * ConfigButton. For that button it clears the wrapped button's f_93624_ flag after either bounds
 * update. It also cancels drawing and tooltip drawing, and it replaces the input handler with one
 * that returns an empty result. Every other toggle button behaves as before.
 */
package com.zalbeza.apiaryhorizonsfixes.mixin;

import com.zalbeza.apiaryhorizonsfixes.ApiaryHorizonsFixesConfig;

import java.util.Optional;

import mezz.jei.common.util.ImmutableRect2i;
import mezz.jei.gui.elements.GuiIconButton;
import mezz.jei.gui.input.IUserInputHandler;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.Rect2i;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(
	targets = "mezz.jei.gui.elements.GuiIconToggleButton",
	remap = false)
public abstract class JeiConfigButtonMixin {

	/**
	 * The inner button owned by the toggle; only its f_93624_ flag is changed here.
	 */
	@Shadow(remap = false)
	@Final
	protected GuiIconButton button;

	/**
	 * getClass() returns the runtime subclass, not this mixin's target class, so other toggle
	 * buttons never satisfy the name check.
	 */
	private boolean apiaryhorizonsfixes$shouldHideJeiConfigButton() {
		return ApiaryHorizonsFixesConfig.HIDE_JEI_CONFIG_BUTTON.get()
			&& getClass().getName().equals("mezz.jei.gui.overlay.ConfigButton");
	}

	/**
	 * The injection runs at TAIL, so the flag is cleared after the original body has run and
	 * nothing it assigns can restore it.
	 */
	@Inject(
		method = "updateBounds(Lmezz/jei/common/util/ImmutableRect2i;)V",
		at = @At("TAIL"))
	private void apiaryhorizonsfixes$hideConfigButtonImmutable(ImmutableRect2i area, CallbackInfo ci) {
		if (this.apiaryhorizonsfixes$shouldHideJeiConfigButton()) {
			this.button.f_93624_ = false;
		}
	}

	/**
	 * This overload is covered as well, so the flag is cleared whichever bounds method the caller
	 * uses.
	 */
	@Inject(
		method = "updateBounds(Lnet/minecraft/client/renderer/Rect2i;)V",
		at = @At("TAIL"))
	private void apiaryhorizonsfixes$hideConfigButtonRect(Rect2i area, CallbackInfo ci) {
		if (this.apiaryhorizonsfixes$shouldHideJeiConfigButton()) {
			this.button.f_93624_ = false;
		}
	}

	@Inject(
		method = "draw",
		at = @At("HEAD"),
		cancellable = true)
	private void apiaryhorizonsfixes$skipConfigButtonDraw(
		GuiGraphics guiGraphics,
		int mouseX,
		int mouseY,
		float partialTicks,
		CallbackInfo ci) {
		// Cancelling at HEAD skips the whole draw body for the hidden button.
		if (this.apiaryhorizonsfixes$shouldHideJeiConfigButton()) {
			ci.cancel();
		}
	}

	@Inject(
		method = "drawTooltips",
		at = @At("HEAD"),
		cancellable = true)
	private void apiaryhorizonsfixes$skipConfigButtonTooltips(
		GuiGraphics guiGraphics,
		int mouseX,
		int mouseY,
		CallbackInfo ci) {
		// Tooltips are skipped separately because they are drawn through their own method.
		if (this.apiaryhorizonsfixes$shouldHideJeiConfigButton()) {
			ci.cancel();
		}
	}

	@Inject(
		method = "createInputHandler",
		at = @At("HEAD"),
		cancellable = true)
	private void apiaryhorizonsfixes$disableConfigButtonInput(
		CallbackInfoReturnable<IUserInputHandler> cir) {
		// The replacement is returned before the original builds a handler, so the button's own
		// handler is never created.
		if (this.apiaryhorizonsfixes$shouldHideJeiConfigButton()) {
			// Handler that never consumes any input
			cir.setReturnValue((screen, input, keyBindings) -> Optional.empty());
		}
	}
}
