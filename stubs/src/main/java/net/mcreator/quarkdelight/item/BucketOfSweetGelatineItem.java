// Stand-in: Quark Delight's Bucket of Sweet Gelatine.
package net.mcreator.quarkdelight.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class BucketOfSweetGelatineItem extends Item {
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { tooltip.add(Component.m_237113_("Jump Boost II (2:00)")); }
}
