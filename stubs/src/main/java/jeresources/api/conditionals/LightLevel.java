// Stand-in: Just Enough Resources' light level condition.
package jeresources.api.conditionals;

import net.minecraft.client.resources.language.I18n;

public record LightLevel(int level, Relative relative) {
    public String toString() { return I18n.m_118938_("jer.lightLevel") + ": " + relative + " " + level; }

    public enum Relative {
        above("Above"),
        below("Below");

        private final String text;

        Relative(String text) { this.text = text; }

        public String toString() { return text; }
    }
}
