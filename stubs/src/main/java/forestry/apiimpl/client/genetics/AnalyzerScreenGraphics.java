// Stand-in: Forestry's analyzer screen.
package forestry.apiimpl.client.genetics;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class AnalyzerScreenGraphics {
    private static final String[] BEE_TAXONOMY = {"Eukarya", "DOMAIN", "Animalia", "KINGDOM", "Arthropoda", "PHYLUM", "Insecta", "CLASS",
        "Hymnoptera", "ORDER", "Apidae", "FAMILY", "Apis", "GENUS", "Mellifera", "SPECIES"};

    public void drawTaxonomyPage(GuiGraphics guiGraphics) {
        for (String text : BEE_TAXONOMY) { guiGraphics.draw(Component.m_237113_(text).getString()); }
    }
}
