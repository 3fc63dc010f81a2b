// Stand-in for NeoForge's ProjectileImpactEvent.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.projectile.Projectile;

public class ProjectileImpactEvent extends net.neoforged.bus.api.Event {
    private final Projectile projectile;

    /**
     * Carries no hit result, which the game's event also holds.
     */
    public ProjectileImpactEvent(Projectile projectile) { this.projectile = projectile; }
    public Projectile getProjectile() { return projectile; }
}
