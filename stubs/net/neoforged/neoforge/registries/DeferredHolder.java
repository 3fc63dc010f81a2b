// Stand-in for NeoForge's DeferredHolder, equal to its registry's holder.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Holder;

public class DeferredHolder<R, T extends R> implements Holder<R> {
    private T value;
    private Holder<R> delegate;

    void bind(T value) {
        this.value = value;
        delegate = Holder.direct(value);
    }

    public R value() { return value; }
    public T get() { return value; }
    public Holder<R> getDelegate() { return delegate; }
    /**
     * Equal only to itself or its bound direct holder; the game compares registry keys.
     */
    public boolean equals(Object other) { return other == this || other == delegate; }
    public int hashCode() { return delegate.hashCode(); }
}
