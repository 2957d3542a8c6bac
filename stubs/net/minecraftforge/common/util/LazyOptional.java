// Stand-in for Forge (not the real library): a value made on first need, or none.
package net.minecraftforge.common.util;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private static final LazyOptional<?> EMPTY = new LazyOptional<>(null);
    /**
     * The supplier runs on every ifPresent or orElse call, whereas Forge's resolves it once and
     * caches the value.
     */
    private final Supplier<T> supplier;

    private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

    public boolean isPresent() { return supplier != null; }

    public void ifPresent(Consumer<? super T> consumer) { if (isPresent()) consumer.accept(supplier.get()); }

    public T orElse(T other) { return isPresent() ? supplier.get() : other; }
}
