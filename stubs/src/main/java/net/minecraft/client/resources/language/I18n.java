// Stand-in: Minecraft's client translations.
package net.minecraft.client.resources.language;

public class I18n {
    public static String m_118938_(String key, Object... args) { return String.format(net.minecraft.locale.Language.get(key), args); }
}
