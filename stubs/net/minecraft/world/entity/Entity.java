// Stand-in for the game's Entity, which joins its level when made.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {
    private final UUID uuid = UUID.randomUUID();
    private final Level level;
    public double x;
    public boolean alive = true, inWater;

    public Entity(Level level) {
        this.level = level;
        level.addFreshEntity(this);
    }

    public UUID getUUID() { return uuid; }
    public Level level() { return level; }
    public boolean isAlive() { return alive; }
    public boolean isInWater() { return inWater; }
    public AABB getBoundingBox() { return new AABB(x - 0.3, 0, -0.3, x + 0.3, 1.8, 0.3); }

    /**
     * Only the x gap counts here; the game's version also adds the y and z gaps.
     */
    public double distanceToSqr(Entity o) { return (x - o.x) * (x - o.x); }
}
