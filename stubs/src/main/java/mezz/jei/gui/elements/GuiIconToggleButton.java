// Stand-in: JEI's toggle button.
package mezz.jei.gui.elements;

import java.util.Optional;
import mezz.jei.common.util.ImmutableRect2i;
import mezz.jei.gui.input.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.Rect2i;

public abstract class GuiIconToggleButton {
    protected final GuiIconButton button = new GuiIconButton();
    private final String tooltip;
    protected GuiIconToggleButton(String tooltip) { this.tooltip = tooltip; }

    public void updateBounds(ImmutableRect2i area) { button.m_264152_(area.width(), area.height(), area.x(), area.y()); }

    public void updateBounds(Rect2i area) { updateBounds(new ImmutableRect2i(area)); }

    public void draw(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        button.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
    }

    public void drawTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        if (button.m_5953_(mouseX, mouseY)) {
            guiGraphics.draw(tooltip);
        }
    }

    public IUserInputHandler createInputHandler() {
        return (screen, input, keyBindings) -> button.m_5953_(input.mouseX(), input.mouseY()) ? Optional.of(createInputHandler()) : Optional.empty();
    }
}
