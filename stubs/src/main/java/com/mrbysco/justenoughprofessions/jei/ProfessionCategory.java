// Stand-in: Just Enough Professions' JEI category.
package com.mrbysco.justenoughprofessions.jei;

import mezz.jei.api.gui.ingredient.IRecipeSlotsView;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;

public class ProfessionCategory {
    public Component getTitle() { return Component.m_237113_(I18n.m_118938_("justenoughprofessions.professions.title")); }

    public void draw(ProfessionWrapper wrapper, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        guiGraphics.draw(Screen.m_96638_() ? wrapper.getProfessionName().toString() : wrapper.getProfessionName().m_135815_());
    }
}
