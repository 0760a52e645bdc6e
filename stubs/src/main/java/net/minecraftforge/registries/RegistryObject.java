// Stand-in: Forge's registry object.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

public final class RegistryObject<T> implements Supplier<T> {
    private final String id;
    T value;
    RegistryObject(String id) { this.id = id; }
    public T get() { return Objects.requireNonNull(value, () -> "Registry Object not present: " + id); }
}
