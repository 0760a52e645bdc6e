// Stand-in: JEI's icon button.
package mezz.jei.gui.elements;

public class GuiIconButton extends net.minecraft.client.gui.components.Button {
}
