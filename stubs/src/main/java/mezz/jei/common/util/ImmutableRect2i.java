// Stand-in: JEI's immutable rectangle.
package mezz.jei.common.util;

public record ImmutableRect2i(int x, int y, int width, int height) {
    public ImmutableRect2i(net.minecraft.client.renderer.Rect2i rect) { this(rect.x(), rect.y(), rect.width(), rect.height()); }
    public ImmutableRect2i cropRight(int amount) { return new ImmutableRect2i(x, y, Math.max(width - amount, 0), height); }
    public ImmutableRect2i keepRight(int amount) { return new ImmutableRect2i(x + width - Math.min(amount, width), y, Math.min(amount, width), height); }
}
