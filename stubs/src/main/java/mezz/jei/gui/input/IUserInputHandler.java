// Stand-in: JEI's user input handler.
package mezz.jei.gui.input;

public interface IUserInputHandler {
    java.util.Optional<IUserInputHandler> handleUserInput(net.minecraft.client.gui.screens.Screen screen, UserInput input,
                                                          mezz.jei.common.input.IInternalKeyMappings keyBindings);
}
