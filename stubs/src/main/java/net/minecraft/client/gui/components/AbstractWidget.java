// Stand-in: Minecraft's widget.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public abstract class AbstractWidget {
    public boolean f_93624_ = true;
    private int x, y, width, height;

    public void m_264152_(int width, int height, int x, int y) { this.width = width; this.height = height; this.x = x; this.y = y; }

    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        if (f_93624_) { guiGraphics.draw("widget at " + x + "," + y); }
    }

    /**
     * Checks only visibility; Minecraft's also requires the widget to be active.
     */
    public boolean m_5953_(double mouseX, double mouseY) {
        return f_93624_ && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
}
