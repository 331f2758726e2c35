// Stand-in of Forge's LazyOptional for this project: a capability value made on first use that its holder can invalidate.
package net.minecraftforge.common.util;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    private Supplier<? extends T> supplier;
    private T value;

    private LazyOptional(Supplier<? extends T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }
    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }
    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

    private T resolve() {
        // A supplier giving null leaves this empty and is asked again later; Forge throws
        // IllegalStateException instead.
        if (value == null && supplier != null) value = supplier.get();
        return value;
    }

    public void ifPresent(Consumer<? super T> consumer) {
        T v = resolve();
        if (v != null) consumer.accept(v);
    }

    public void invalidate() {
        supplier = null;
        value = null;
    }
}
