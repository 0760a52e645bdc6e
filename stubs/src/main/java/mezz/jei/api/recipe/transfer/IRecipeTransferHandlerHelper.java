// Stand-in: JEI's recipe transfer helper.
package mezz.jei.api.recipe.transfer;

public interface IRecipeTransferHandlerHelper {
    IRecipeTransferError createUserErrorWithTooltip(net.minecraft.network.chat.Component message);
}
