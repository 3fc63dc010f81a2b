// Stand-in for the game's ThrownSplashPotion.
package net.minecraft.world.entity.projectile.throwableitemprojectile;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Extends Projectile directly; in the game a thrown-potion base sits between them.
 */
public class ThrownSplashPotion extends Projectile {
    public ThrownSplashPotion(Level level, ItemStack item) { super(level, item); }
}
