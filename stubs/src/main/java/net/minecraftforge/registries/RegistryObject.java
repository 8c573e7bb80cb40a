// Loader stand-in.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

public final class RegistryObject<T> implements Supplier<T> {
    final String name;
    T value;

    RegistryObject(String name) { this.name = name; }

    public T get() { return Objects.requireNonNull(value, () -> "Not registered yet: " + name); }
}
