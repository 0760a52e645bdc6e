// Stand-in: Minecraft's language table.
package net.minecraft.locale;

import com.google.gson.Gson;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.ModList;

public class Language {
    private static final Map<String, Map<String, String>> TABLES = new HashMap<>();

    public static String get(String key) {
        return TABLES.computeIfAbsent(Minecraft.m_91087_().f_91066_.f_92075_, Language::load).getOrDefault(key, key);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> load(String code) {
        Map<String, String> table = new HashMap<>();
        List<String> namespaces = new ArrayList<>(ModList.get().getModIds());
        namespaces.add(0, "minecraft");
        for (String file : List.of("en_us", code)) {
            for (String namespace : namespaces) {
                InputStream input = Language.class.getResourceAsStream("/assets/" + namespace + "/lang/" + file + ".json");
                if (input != null) { table.putAll(new Gson().fromJson(new InputStreamReader(input, StandardCharsets.UTF_8), Map.class)); }
            }
        }
        return table;
    }
}
