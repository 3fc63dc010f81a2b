// Stand-in for NeoForge's MobEffectEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

/**
 * Extends Event directly; the game's class extends LivingEvent.
 */
public abstract class MobEffectEvent extends net.neoforged.bus.api.Event {
    private final LivingEntity entity;
    private final MobEffectInstance effectInstance;

    MobEffectEvent(LivingEntity entity, MobEffectInstance effectInstance) {
        this.entity = entity;
        this.effectInstance = effectInstance;
    }

    public LivingEntity getEntity() { return entity; }
    public MobEffectInstance getEffectInstance() { return effectInstance; }

    /**
     * The game's Remove event can be cancelled to keep the effect; the stub removeEffect removes
     * it regardless.
     */
    public static class Remove extends MobEffectEvent {
        public Remove(LivingEntity entity, MobEffectInstance effect) { super(entity, effect); }
    }

    public static class Expired extends MobEffectEvent {
        public Expired(LivingEntity entity, MobEffectInstance effect) { super(entity, effect); }
    }
}
