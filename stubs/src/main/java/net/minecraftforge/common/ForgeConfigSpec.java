// Stand-in: Forge's config spec.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import java.util.*;
import net.minecraftforge.fml.config.IConfigSpec;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
    private final Map<List<String>, String> comments = new LinkedHashMap<>();
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private CommentedConfig config;

    public boolean isLoaded() { return config != null; }

    // As Forge: a missing or mistyped option gets its default, each its comment.
    public void acceptConfig(CommentedConfig data) {
        for (ConfigValue<?> value : values) {
            // Only the value's class is checked; Forge also applies each value's validator, such
            // as a range, when correcting.
            if (!value.defaultValue.getClass().isInstance(data.get(value.path))) {
                data.set(value.path, value.defaultValue);
            }
        }
        comments.forEach(data::setComment);
        config = data;
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> path = new ArrayList<>();
        private String comment;

        public Builder comment(String... lines) { comment = " " + String.join("\n ", lines); return this; }

        /**
         * A no-op here; Forge marks the value as needing a world restart.
         */
        public Builder worldRestart() { return this; }

        public Builder push(String name) {
            path.add(name);
            Optional.ofNullable(comment).ifPresent(text -> spec.comments.put(List.copyOf(path), text));
            comment = null;
            return this;
        }

        public Builder pop() { path.remove(path.size() - 1); return this; }

        public BooleanValue define(String name, boolean defaultValue) {
            BooleanValue value = new BooleanValue(spec, List.copyOf(push(name).path), defaultValue);
            spec.values.add(value);
            pop();
            return value;
        }

        public ForgeConfigSpec build() { return spec; }
    }

    public static class ConfigValue<T> {
        private final ForgeConfigSpec spec;
        private final List<String> path;
        private final T defaultValue;

        ConfigValue(ForgeConfigSpec spec, List<String> path, T defaultValue) { this.spec = spec; this.path = path; this.defaultValue = defaultValue; }

        public List<String> getPath() { return path; }
        public T getDefault() { return defaultValue; }
        public void set(T value) { spec.config.set(path, value); }

        public T get() {
            if (!spec.isLoaded()) {
                throw new IllegalStateException("Cannot get config value before config is loaded.");
            }
            return spec.config.get(path);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(ForgeConfigSpec spec, List<String> path, boolean defaultValue) { super(spec, path, defaultValue); }
    }
}
