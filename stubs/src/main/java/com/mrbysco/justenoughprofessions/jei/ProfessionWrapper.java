// Stand-in: Just Enough Professions' recipe wrapper: one profession (component: getProfessionName).
package com.mrbysco.justenoughprofessions.jei;

public record ProfessionWrapper(net.minecraft.resources.ResourceLocation getProfessionName) {
}
