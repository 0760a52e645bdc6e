// Stand-in: JEI's user input.
package mezz.jei.gui.input;

public record UserInput(double mouseX, double mouseY) {
}
