// Stand-in: JEI's recipe transfer error.
package mezz.jei.api.recipe.transfer;

public interface IRecipeTransferError {
    Type getType();
    void showError(net.minecraft.client.gui.GuiGraphics guiGraphics);
    enum Type { USER_FACING }
}
