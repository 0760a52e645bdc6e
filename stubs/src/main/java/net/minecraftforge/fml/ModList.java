// Stand-in: Forge's mod list.
package net.minecraftforge.fml;

import java.nio.file.Path;
import java.util.*;
import net.minecraftforge.forgespi.language.IModFileInfo;

public record ModList(Map<String, Path> files, Set<String> getModIds) {
    private static ModList instance;
    public static void of(Map<String, Path> files, Set<String> modIds) { instance = new ModList(files, modIds); }
    public static ModList get() { return instance; }
    public boolean isLoaded(String modId) { return getModIds.contains(modId); }

    public IModFileInfo getModFileById(String modId) {
        Path root = files.get(modId);
        return root == null ? null : () -> pathName -> root.resolve(String.join("/", pathName));
    }
}
