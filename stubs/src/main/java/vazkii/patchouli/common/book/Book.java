// Stand-in: Patchouli's book.
package vazkii.patchouli.common.book;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

/**
 * Reads only a few root fields with defaults, far fewer than Patchouli's own book loading.
 */
public class Book {
    public final ResourceLocation id;
    public final String name;
    public final String landingText;
    public final String subtitle;
    public final String version;

    public Book(JsonObject root, ResourceLocation id) {
        this.id = id;
        this.name = root.get("name").getAsString();
        this.landingText = root.has("landing_text") ? root.get("landing_text").getAsString() : "patchouli.gui.lexicon.landing_info";
        this.subtitle = root.has("subtitle") ? root.get("subtitle").getAsString() : "";
        this.version = root.has("version") ? root.get("version").getAsString() : "0";
    }
}
