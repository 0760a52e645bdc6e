// Stand-in for Forestry's analyzer screen.
package forestry.apiimpl.client.genetics;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class AnalyzerScreenGraphics {
    private static final String[] RANKS = {"DOMAIN", "KINGDOM", "PHYLUM", "CLASS", "ORDER", "FAMILY", "GENUS"};
    private static final String[] BEE_TAXA = {"eukarya", "animalia", "arthropoda", "insecta", "hymnoptera", "apidae", "apis"};

    public void drawTaxonomyPage(GuiGraphics guiGraphics) {
        for (int rank = 0; rank < RANKS.length; rank++) {
            guiGraphics.draw(Component.m_237113_(capitalize(BEE_TAXA[rank])).getString());
            guiGraphics.draw(Component.m_237113_(RANKS[rank]).getString());
        }
        guiGraphics.draw(Component.m_237113_("Mellifera").getString());
        guiGraphics.draw(Component.m_237113_("SPECIES").getString());
    }

    private static String capitalize(String name) {
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
