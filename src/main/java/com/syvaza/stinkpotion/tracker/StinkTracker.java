package com.syvaza.stinkpotion.tracker;

import com.syvaza.stinkpotion.effect.ModEffects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.phys.AABB;

/**
 * The map is static, so one map serves every level. Entries hold mob references until the tick
 * cleanup drops them.
 */
public class StinkTracker {
    // key: the Mob holding the target
    // value: the UUID of the stinky entity
    private static final HashMap<Mob, UUID> stinkTargets = new HashMap<>();

    /**
     * Points every mob in this level that targets the entity back to no target, then drops its map
     * entries.
     */
    public static void clearAllStink(UUID targetUUID, ServerLevel level) {
        // Try to find the entity to clear their target field
        Entity entity = level.getEntity(targetUUID);
        // Fallback lookup for a player when the entity lookup finds nothing.
        if (entity == null) {
            entity = level.getPlayerByUUID(targetUUID);
        }

        // Safer way to bridge Entity to LivingEntity for the lambda
        LivingEntity finalTarget = (entity instanceof LivingEntity le) ? le : null;

        // Clear the vanilla target field in the level
        level.getAllEntities().forEach(mobEntity -> {
            // Identity comparison works because a level holds one object per entity.
            if (mobEntity instanceof Mob mob && mob.getTarget() == finalTarget) {
                mob.setTarget(null);
                // Neutral mobs keep anger apart from the target field, and would pick the target
                // back up without this reset.
                if (mob instanceof NeutralMob neutral) {
                    neutral.stopBeingAngry();
                    neutral.setPersistentAngerTarget(null);
                }
            }
        });

        // Clear the map
        stinkTargets.entrySet().removeIf(entry -> entry.getValue().equals(targetUUID));
    }

    /**
     * Runs every server tick for each level. Washed entities are cleared before collection, so
     * they aren't re-targeted in the same tick.
     */
    public static void onWorldTick(ServerLevel level) {
        // Cleanup pass: Remove mobs that died or targets that are completely invalid
        stinkTargets.entrySet().removeIf(entry -> {
            // Dead mobs are dropped, and so are entries whose target isn't found in this level.
            if (!entry.getKey().isAlive()) return true;
            UUID targetUUID = entry.getValue();
            return level.getEntity(targetUUID) == null && level.getPlayerByUUID(targetUUID) == null;
        });

        // Proactive Water Check
        level.getAllEntities().forEach(entity -> {
            if (entity instanceof LivingEntity living && living.hasEffect(ModEffects.STINK)) {
                if (living.isInWater()) {
                    clearAllStink(living.getUUID(), level);
                    living.removeEffect(ModEffects.STINK);
                }
            }
        });

        // Find all stinky entities in the world first
        List<LivingEntity> stinkyEntities = new ArrayList<>();
        level.getAllEntities().forEach(entity -> {
            if (entity instanceof LivingEntity living && living.hasEffect(ModEffects.STINK)) {
                stinkyEntities.add(living);
            }
        });

        // For each stinky entity, find nearby mobs
        for (LivingEntity target : stinkyEntities) {
            // The 64-block box is a coarse bound, and follow range filters it further.
            AABB searchBox = target.getBoundingBox().inflate(64.0);
            List<Mob> nearbyMobs = level.getEntitiesOfClass(Mob.class, searchBox, mob -> {
                // Skip passive animals; neutral animals still count
                if (mob instanceof Animal && !(mob instanceof NeutralMob)) return false;
                // A stinky mob never targets itself.
                if (mob.equals(target)) return false;
                return mob.isAlive();
            });

            for (Mob mob : nearbyMobs) {
                // Check if within follow range
                double followRange = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
                // Squared distances avoid a square root, so a follow range of 16 compares against
                // 256.
                if (mob.distanceToSqr(target) > followRange * followRange) continue;

                // put overwrites, so a mob near several stinky entities ends on the last one
                // processed.
                stinkTargets.put(mob, target.getUUID());
                
                // Force the target
                mob.setTarget(target);
            }
        }
    }
}
