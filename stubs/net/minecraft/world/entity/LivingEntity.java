// Stand-in for the game's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

public class LivingEntity extends Entity {
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();

    public LivingEntity(Level level) { super(level); }

    /**
     * Overwrites any instance already held and fires no event; the game merges with an existing
     * instance and posts effect events.
     */
    public void addEffect(MobEffectInstance effect) { effects.put(effect.getEffect(), effect); }
    public boolean hasEffect(Holder<MobEffect> effect) { return effects.containsKey(effect); }
    public MobEffectInstance removeEffectNoUpdate(Holder<MobEffect> effect) { return effects.remove(effect); }

    public void removeEffect(Holder<MobEffect> effect) {
        if (hasEffect(effect)) NeoForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, effects.get(effect)));
        removeEffectNoUpdate(effect);
    }
}
