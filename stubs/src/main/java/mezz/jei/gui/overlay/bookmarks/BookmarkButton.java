// Stand-in: JEI's bookmark toggle button.
package mezz.jei.gui.overlay.bookmarks;

public class BookmarkButton extends mezz.jei.gui.elements.GuiIconToggleButton {
    public BookmarkButton() { super("Bookmarks"); }
}
