// Stand-in: Minecraft's pack resources.
package net.minecraft.server.packs;

import java.io.*;
import java.util.List;

public interface PackResources extends AutoCloseable {
    InputStream open(String path) throws IOException;
    List<String> list(String folder) throws IOException;
    void close();
}
