// Stand-in for Just Enough Professions' recipe wrapper.
package com.mrbysco.justenoughprofessions.jei;

import net.minecraft.resources.ResourceLocation;

public class ProfessionWrapper {
    private final ResourceLocation professionName;

    public ProfessionWrapper(ResourceLocation professionName) {
        this.professionName = professionName;
    }

    public ResourceLocation getProfessionName() {
        return professionName;
    }
}
