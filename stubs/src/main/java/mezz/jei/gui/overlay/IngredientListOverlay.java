// Stand-in: JEI's ingredient list overlay.
package mezz.jei.gui.overlay;

import mezz.jei.common.util.ImmutableRect2i;
import mezz.jei.gui.input.GuiTextFieldFilter;

public class IngredientListOverlay {
    private final GuiTextFieldFilter searchField;
    private final ConfigButton configButton;

    public IngredientListOverlay(GuiTextFieldFilter searchField, ConfigButton configButton) {
        this.searchField = searchField;
        this.configButton = configButton;
    }

    public void updateScreen(ImmutableRect2i displayArea) { updateBounds(displayArea); }

    private void updateBounds(ImmutableRect2i displayArea) {
        ImmutableRect2i searchAndConfigArea = new ImmutableRect2i(displayArea.x(), displayArea.y() + displayArea.height() - 20, displayArea.width(), 20);
        ImmutableRect2i searchArea = searchAndConfigArea.cropRight(20);
        ImmutableRect2i configButtonArea = searchAndConfigArea.keepRight(20);
        searchField.updateBounds(searchArea);
        configButton.updateBounds(configButtonArea);
    }
}
