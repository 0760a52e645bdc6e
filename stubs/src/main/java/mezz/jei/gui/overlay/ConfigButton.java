// Stand-in: JEI's config button.
package mezz.jei.gui.overlay;

public class ConfigButton extends mezz.jei.gui.elements.GuiIconToggleButton {
    public ConfigButton() { super("JEI config"); }
}
