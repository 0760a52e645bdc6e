// Stand-in: Forestry's bee analyzer plugin.
package forestry.plugin.client;

import java.util.*;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class BeeAnalyzerPlugin {
    public final List<Consumer<List<Component>>> hoverTooltips = new ArrayList<>();

    public BeeAnalyzerPlugin(List<String> description, String flowerType) {
        addHoverDescription(description);
        addFlowerTypeTooltip(this, flowerType);
    }

    private void addHoverDescription(List<String> description) {
        hoverTooltips.add(tooltip -> description.forEach(line -> tooltip.add(Component.m_237113_(line))));
    }

    private static void addFlowerTypeTooltip(BeeAnalyzerPlugin plugin, String flowerType) {
        plugin.hoverTooltips.add(tooltip -> {
            tooltip.add(Component.m_237113_("Accepts the following:"));
            tooltip.add(Component.m_237113_("#" + flowerType));
        });
    }
}
