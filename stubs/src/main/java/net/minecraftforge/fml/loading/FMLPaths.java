// Stand-in: Forge's game paths.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR("config");
    private static Path gameDir;
    private final String relative;
    FMLPaths(String relative) { this.relative = relative; }
    public static void loadAbsolutePaths(Path rootPath) { gameDir = rootPath; }
    public Path get() { return gameDir.resolve(relative); }
}
