// Stand-in: Minecraft's mutable component.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final String key;
    private final Object[] args;

    MutableComponent(String text, String key, Object... args) { this.text = text; this.key = key; this.args = args; }

    public MutableComponent m_130940_(ChatFormatting format) { return this; }
    public String getString() { return key == null ? text : String.format(Language.get(key), args); }
}
