// Stand-in: JEI's recipe transfer helper.
package mezz.jei.library.transfer;

import mezz.jei.api.recipe.transfer.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class RecipeTransferHandlerHelper implements IRecipeTransferHandlerHelper {
    public IRecipeTransferError createUserErrorWithTooltip(Component message) {
        return new IRecipeTransferError() {
            public Type getType() { return Type.USER_FACING; }
            public void showError(GuiGraphics guiGraphics) { guiGraphics.draw(message.getString()); }
        };
    }
}
