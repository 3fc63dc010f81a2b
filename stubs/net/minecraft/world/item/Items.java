// Stand-in for the game's Items.
package net.minecraft.world.item;

public class Items {
    public static final Item ROTTEN_FLESH = new Item(), REDSTONE = new Item();
}
