// Stand-in: JEI's basic recipe transfer handler.
package mezz.jei.library.transfer;

import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.transfer.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class BasicRecipeTransferHandler<C extends AbstractContainerMenu, R> {
    private final IRecipeTransferHandlerHelper handlerHelper;
    public BasicRecipeTransferHandler(IRecipeTransferHandlerHelper handlerHelper) { this.handlerHelper = handlerHelper; }

    public IRecipeTransferError transferRecipe(C container, R recipe, IRecipeSlotsView recipeSlotsView, Player player, boolean maxTransfer, boolean doTransfer) {
        // Always returns null (no error); JEI's handler checks slots and moves items.
        return null;
    }
}
