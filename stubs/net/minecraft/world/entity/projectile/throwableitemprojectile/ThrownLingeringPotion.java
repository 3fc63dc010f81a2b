// Stand-in for the game's ThrownLingeringPotion.
package net.minecraft.world.entity.projectile.throwableitemprojectile;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Extends Projectile directly; in the game a thrown-potion base sits between them.
 */
public class ThrownLingeringPotion extends Projectile {
    public ThrownLingeringPotion(Level level, ItemStack item) { super(level, item); }
}
