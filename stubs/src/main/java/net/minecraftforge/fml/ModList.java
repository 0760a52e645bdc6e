// Stand-in for Forge's mod list.
package net.minecraftforge.fml;

import java.nio.file.Path;
import java.util.*;
import net.minecraftforge.forgespi.language.IModFileInfo;

public class ModList {
    private static ModList instance;
    private final Map<String, Path> files;
    private final Set<String> modIds;

    private ModList(Map<String, Path> files, Set<String> modIds) {
        this.files = files;
        this.modIds = modIds;
    }

    public static void of(Map<String, Path> files, Set<String> modIds) { instance = new ModList(files, modIds); }
    public static ModList get() { return instance; }
    public boolean isLoaded(String modId) { return modIds.contains(modId); }
    public Set<String> getModIds() { return modIds; }

    public IModFileInfo getModFileById(String modId) {
        Path root = files.get(modId);
        return root == null ? null : () -> pathName -> root.resolve(String.join("/", pathName));
    }
}
