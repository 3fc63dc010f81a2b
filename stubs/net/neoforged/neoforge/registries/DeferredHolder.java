// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Holder;

public class DeferredHolder<R, T extends R> implements Holder<R> {
    private final String id;
    private T value;

    DeferredHolder(String id) { this.id = id; }

    void bind(T value) { this.value = value; }
    public R value() { return get(); }

    public T get() {
        if (value == null) throw new IllegalStateException("Registry entry not present: " + id);
        return value;
    }
}
