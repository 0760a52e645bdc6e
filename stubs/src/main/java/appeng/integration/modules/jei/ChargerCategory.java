// Stand-in: AE2's JEI charger category.
package appeng.integration.modules.jei;

import java.util.List;

import net.minecraft.network.chat.Component;

public class ChargerCategory {
    public interface View {
        void createWidgets(List<Component> widgets);
    }

    public View getView() {
        return new View() {
            @Override
            public void createWidgets(List<Component> widgets) {
                int turns = (1600 + 160 - 1) / 160;
                widgets.add(Component.m_237113_(turns + " turns or " + 1600 + " AE"));
            }
        };
    }
}
