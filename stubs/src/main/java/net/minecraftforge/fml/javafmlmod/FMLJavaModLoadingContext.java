// Stand-in: Forge's Java mod loading context, with the mod event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public record FMLJavaModLoadingContext(IEventBus getModEventBus) {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext(new EventBus());

    public static FMLJavaModLoadingContext get() { return INSTANCE; }
}
