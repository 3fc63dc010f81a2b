// Stand-in for the game's Mob, whose one attribute is its follow range.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    public double followRange = 16;
    private LivingEntity target;

    public Mob(Level level) { super(level); }

    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    public double getAttributeValue(Attributes attribute) { return followRange; }
}
