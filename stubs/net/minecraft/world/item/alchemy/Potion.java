// Stand-in for the game's Potion.
package net.minecraft.world.item.alchemy;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

/**
 * Compares by value here; the game's Potion compares by identity.
 */
public record Potion(String name, List<MobEffectInstance> getEffects) {
    public Potion(String name, MobEffectInstance... effects) { this(name, List.of(effects)); }
}
