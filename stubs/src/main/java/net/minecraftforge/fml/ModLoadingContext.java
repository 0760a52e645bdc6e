// Stand-in: Forge's mod loading context.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.fml.config.*;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    public final List<ModConfig> configs = new ArrayList<>();
    public String activeNamespace;
    public static ModLoadingContext get() { return INSTANCE; }

    public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec) {
        registerConfig(type, spec, activeNamespace + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml");
    }

    public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec, String fileName) { configs.add(new ModConfig(type, spec, fileName)); }
}
