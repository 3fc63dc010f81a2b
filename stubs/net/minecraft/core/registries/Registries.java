// Stand-in for the game's Registries.
package net.minecraft.core.registries;

public class Registries {
    public static final String MOB_EFFECT = "mob_effect";
    public static final String POTION = "potion";
}
