// Stand-in: Sleep Tight's in-bed overlay.
package net.mehvahdjukaar.sleep_tight.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.InBedChatScreen;

public class SleepGuiOverlay {
    private static boolean isHomeBed;
    private static boolean hasDreamerEssence;

    // The stand-in player lies in their home bed with dreamer essence.
    public static void setupOverlay(InBedChatScreen screen) { isHomeBed = true; hasDreamerEssence = true; }

    public static void renderBedScreenOverlay(InBedChatScreen screen, GuiGraphics guiGraphics, int mouseX, int mouseY) {
        int x = screen.f_96543_ / 2 - 120;
        int y = screen.f_96544_ - 39;
        if (isHomeBed) {
            guiGraphics.draw("home bed icon");
            if (mouseX >= x && mouseX < x + 18 && mouseY >= y && mouseY < y + 18) { guiGraphics.draw("home bed tooltip"); }
        }
        if (hasDreamerEssence) { guiGraphics.draw("dreamer essence icon"); }
    }
}
