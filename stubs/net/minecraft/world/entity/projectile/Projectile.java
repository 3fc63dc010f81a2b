// Stand-in for the game's Projectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Projectile extends Entity {
    /**
     * In the game, only throwable item projectiles carry an item.
     */
    private final ItemStack item;

    protected Projectile(Level level, ItemStack item) {
        super(level);
        this.item = item;
    }

    public ItemStack getItem() { return item; }
}
