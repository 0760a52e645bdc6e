// Stand-in: Minecraft's in-bed chat screen.
package net.minecraft.client.gui.screens;

public class InBedChatScreen extends Screen {
}
