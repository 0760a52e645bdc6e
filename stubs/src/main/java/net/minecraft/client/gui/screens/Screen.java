// Stand-in: Minecraft's screen.
package net.minecraft.client.gui.screens;

public abstract class Screen {
    public static boolean shiftDown;
    public int f_96543_;
    public int f_96544_;
    /**
     * A settable flag stands in for the keyboard, which Minecraft reads instead.
     */
    public static boolean m_96638_() { return shiftDown; }
}
