// Stand-in: Minecraft's mutable component, a literal text or a translation key with its arguments.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public record MutableComponent(String text, String key, Object... args) implements Component {
    public MutableComponent m_130940_(ChatFormatting format) { return this; }

    public String getString() { return key == null ? text : String.format(Language.get(key), args); }
}
