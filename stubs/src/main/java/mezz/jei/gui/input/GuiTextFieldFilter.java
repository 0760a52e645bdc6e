// Stand-in: JEI's search field.
package mezz.jei.gui.input;

import mezz.jei.common.util.ImmutableRect2i;

public class GuiTextFieldFilter {
    private ImmutableRect2i area;
    public void updateBounds(ImmutableRect2i area) { this.area = area; }
    public ImmutableRect2i getArea() { return area; }
}
