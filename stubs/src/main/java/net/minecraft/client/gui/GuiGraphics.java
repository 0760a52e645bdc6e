// Stand-in: Minecraft's GUI renderer.
package net.minecraft.client.gui;

import java.util.*;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    public void draw(String what) { drawn.add(what); }
}
