// Stand-in: Minecraft's pack resources read from a folder.
package net.minecraft.server.packs;

import java.io.*;
import java.nio.file.*;
import java.util.List;
import java.util.stream.Stream;

public record PathPackResources(String id, Path root, boolean builtin) implements PackResources {
    public InputStream open(String path) throws IOException { return Files.newInputStream(root.resolve(path)); }

    public List<String> list(String folder) throws IOException {
        try (Stream<Path> files = Files.walk(root)) {
            return files.filter(Files::isRegularFile).map(file -> root.relativize(file).toString())
                    .filter(path -> path.contains("/" + folder + "/")).sorted().toList();
        }
    }

    public void close() {
    }
}
