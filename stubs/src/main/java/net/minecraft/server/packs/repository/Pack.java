// Stand-in: Minecraft's pack.
package net.minecraft.server.packs.repository;

import com.google.gson.JsonParser;
import java.io.*;
import java.nio.charset.StandardCharsets;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.*;

public record Pack(String id, Component title, boolean required, ResourcesSupplier resources, Position position, PackSource source) {
    public static Pack m_245429_(String id, Component title, boolean required, ResourcesSupplier resources,
                                 PackType type, Position position, PackSource source) {
        try (PackResources pack = resources.open(id);
             Reader metadata = new InputStreamReader(pack.open("pack.mcmeta"), StandardCharsets.UTF_8)) {
            // The pack_format value is only parsed and the type argument is ignored; Minecraft
            // also judges the format's compatibility.
            JsonParser.parseReader(metadata).getAsJsonObject().getAsJsonObject("pack").get("pack_format").getAsInt();
            return new Pack(id, title, required, resources, position, source);
        } catch (IOException | RuntimeException exception) {
            return null;
        }
    }

    public interface ResourcesSupplier {
        PackResources open(String id);
    }

    public enum Position { TOP }
}
