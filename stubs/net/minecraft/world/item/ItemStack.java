// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

import java.util.stream.Stream;

/**
 * Holds only components, with no item or count, unlike the game's stack.
 */
public record ItemStack(Object... components) {
    public <T> T get(Class<T> type) { return Stream.of(components).filter(type::isInstance).map(type::cast).findFirst().orElse(null); }
}
