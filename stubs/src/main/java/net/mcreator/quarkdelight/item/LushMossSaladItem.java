// Stand-in: Quark Delight's Lush Moss Salad.
package net.mcreator.quarkdelight.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class LushMossSaladItem extends Item {
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("Glowing (2:00)"));
        tooltip.add(Component.m_237113_("Regeneration (0:05)"));
    }
}
