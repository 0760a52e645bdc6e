// Stand-in: JEI's view of a recipe's slots.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
