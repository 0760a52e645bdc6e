// Stand-in: Forge's registered mod config.
package net.minecraftforge.fml.config;

public record ModConfig(Type type, IConfigSpec<?> spec, String fileName) {
    public enum Type { COMMON, CLIENT }
}
