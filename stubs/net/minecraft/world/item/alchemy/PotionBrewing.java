// Stand-in for the game's PotionBrewing.
package net.minecraft.world.item.alchemy;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.world.item.Item;

public class PotionBrewing {
    public static class Builder {
        private final Map<List<Object>, Holder<Potion>> mixes = new HashMap<>();

        public void addMix(Holder<Potion> input, Item ingredient, Holder<Potion> output) {
            mixes.put(List.of(input, ingredient), output);
        }

        /**
         * The game's builder has no lookup; results come from the built PotionBrewing.
         */
        public Holder<Potion> mix(Holder<Potion> input, Item ingredient) { return mixes.get(List.of(input, ingredient)); }
    }
}
