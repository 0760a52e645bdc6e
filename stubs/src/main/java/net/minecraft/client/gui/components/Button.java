// Stand-in: Minecraft's button.
package net.minecraft.client.gui.components;

public class Button extends AbstractWidget {
}
