// Stand-in: Minecraft's credits screen.
package net.minecraft.client.gui.screens;

public class WinScreen extends Screen {
}
