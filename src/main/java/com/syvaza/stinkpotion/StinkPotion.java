/*
 * Mod entry point that wires the stink potion into the game. The constructor attaches the effect
 * and potion registers to the mod event bus, then adds the brewing and gameplay listeners to the
 * NeoForge bus. On each server-side level tick, StinkTracker makes nearby mobs target stinky
 * entities. When the stink effect is removed or expires, or a thrown water potion hits stinky
 * entities, StinkTracker drops every mob's target on them, and neutral mobs stop being angry.
 */
package com.syvaza.stinkpotion;

import com.syvaza.stinkpotion.effect.ModEffects;
import com.syvaza.stinkpotion.potion.ModPotions;
import com.syvaza.stinkpotion.tracker.StinkTracker;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrownLingeringPotion;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrownSplashPotion;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("stinkpotion")
public class StinkPotion {
    public static final Logger LOGGER = LoggerFactory.getLogger("stinkpotion");

    /**
     * Registers must be attached to the mod bus here, before registration runs, or
     * ModEffects.STINK and the potion holders are never filled; game events instead go to
     * NeoForge.EVENT_BUS.
     */
    public StinkPotion(IEventBus modEventBus) {
        ModEffects.EFFECTS.register(modEventBus);
        ModPotions.POTIONS.register(modEventBus);
        
        NeoForge.EVENT_BUS.addListener(ModPotions::registerBrewingRecipes);
        
        // Listener for world ticks (Logic happens here)
        NeoForge.EVENT_BUS.addListener(StinkPotion::onLevelTick);

        // Listener for cleanup
        NeoForge.EVENT_BUS.addListener(StinkPotion::onEffectRemoved);
        NeoForge.EVENT_BUS.addListener(StinkPotion::onEffectExpired);
        NeoForge.EVENT_BUS.addListener(StinkPotion::onProjectileImpact);
        
        LOGGER.info("Stink Potion mod loaded.");
    }

    private static void onLevelTick(LevelTickEvent.Post event) {
        // Client levels are skipped because StinkTracker works only on a ServerLevel; the Post
        // phase runs once the level's own tick has finished.
        if (event.getLevel() instanceof ServerLevel serverLevel) {
            StinkTracker.onWorldTick(serverLevel);
        }
    }

    private static void onEffectRemoved(MobEffectEvent.Remove event) {
        // Removing any other effect is ignored, so only losing stink releases the mobs that were
        // targeting this entity.
        if (event.getEffectInstance() != null && ModEffects.STINK.equals(event.getEffectInstance().getEffect())) {
            if (event.getEntity().level() instanceof ServerLevel serverLevel) {
                StinkTracker.clearAllStink(event.getEntity().getUUID(), serverLevel);
            }
        }
    }

    /**
     * Mirrors onEffectRemoved so that stink running out of time also clears targeting, not only
     * explicit removal.
     */
    private static void onEffectExpired(MobEffectEvent.Expired event) {
        if (event.getEffectInstance() != null && ModEffects.STINK.equals(event.getEffectInstance().getEffect())) {
            if (event.getEntity().level() instanceof ServerLevel serverLevel) {
                StinkTracker.clearAllStink(event.getEntity().getUUID(), serverLevel);
            }
        }
    }

    /**
     * Both thrown potion kinds resolve a server level and their item's potion contents; any other
     * projectile, or an impact on the client, returns before any work.
     */
    private static void onProjectileImpact(ProjectileImpactEvent event) {
        ServerLevel serverLevel;
        PotionContents contents;

        if (event.getProjectile() instanceof ThrownSplashPotion thrown) {
            if (!(thrown.level() instanceof ServerLevel splashLevel)) return;
            serverLevel = splashLevel;
            contents = thrown.getItem().get(DataComponents.POTION_CONTENTS);
        } else if (event.getProjectile() instanceof ThrownLingeringPotion lingering) {
            if (!(lingering.level() instanceof ServerLevel lingeringLevel)) return;
            serverLevel = lingeringLevel;
            contents = lingering.getItem().get(DataComponents.POTION_CONTENTS);
        } else {
            return;
        }

        // For example, a splash bottle of plain water gives contents equal to WATER, so each
        // living entity with stink inside the projectile's box, grown by 4 blocks on every side,
        // is cleared; other potions, or a missing component, change nothing.
        if (contents != null && contents.is(Potions.WATER)) {
            serverLevel.getEntitiesOfClass(
                    LivingEntity.class,
                    event.getProjectile().getBoundingBox().inflate(4.0),
                    living -> living.hasEffect(ModEffects.STINK)
            ).forEach(living -> {
                // Targeting is cleared before the effect is removed, while the entity can still be
                // looked up by its UUID in this level.
                StinkTracker.clearAllStink(living.getUUID(), serverLevel);
                living.removeEffect(ModEffects.STINK);
            });
        }
    }
}
