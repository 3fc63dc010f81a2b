/*
 * Checks the mod end to end against the stub game: registration data and bundled resources,
 * brewing recipes, which mobs a stinking player draws, and each way of washing Stink off. JUnit
 * makes a fresh scene for each test, but load runs once in the static block, because the game bus
 * and the bound holders outlive any single test.
 */
package com.syvaza.stinkpotion;

import static org.junit.jupiter.api.Assertions.*;

import com.syvaza.stinkpotion.effect.ModEffects;
import com.syvaza.stinkpotion.potion.ModPotions;

import example.StinkExample;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.throwableitemprojectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class StinkPotionTest extends StinkExample {
    static {
        load();
    }

    @Test
    void loadMakesTheEffectAndPotionsWithMetadataNamesAndIcon() throws Exception {
        assertEquals(MobEffectCategory.HARMFUL, ModEffects.STINK.get().category);
        assertEquals(0x8B6914, ModEffects.STINK.get().color);
        // Durations are 3600 and 9600 ticks, three and eight minutes at 20 ticks a second; the
        // Potion record compares by name and effects.
        assertEquals(new Potion("stink", new MobEffectInstance(ModEffects.STINK, 3600, 0)), ModPotions.STINK.get());
        assertEquals(new Potion("long_stink", new MobEffectInstance(ModEffects.STINK, 9600, 0)), ModPotions.LONG_STINK.get());
        assertTrue(new String(getClass().getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes()).contains("modId=\"stinkpotion\""));
        for (String asset : List.of("lang/en_us.json", "textures/mob_effect/stink.png")) assertNotNull(getClass().getResource("/assets/stinkpotion/" + asset));
    }

    @Test
    void brewsStinkFromAwkwardAndLongStinkOnlyFromStink() {
        assertSame(ModPotions.STINK, brewing().mix(Potions.AWKWARD, Items.ROTTEN_FLESH));
        assertSame(ModPotions.LONG_STINK, brewing().mix(ModPotions.STINK, Items.REDSTONE));
        // Redstone extends only Stink, so this pair has no recipe and the lookup gives null.
        assertNull(brewing().mix(Potions.AWKWARD, Items.REDSTONE));
    }

    @Test
    void stinkDrawsMobsInFollowRangeButNotPassiveFarDeadSelfOrClientSide() {
        // The dead mob sits on the player at x 0, and the loner sits 100 blocks off, far past the
        // default follow range of 16.
        Mob dead = new Mob(level), loner = at(new Mob(level), 100);
        dead.alive = false;
        Level client = new Level();
        Mob clientMob = new Mob(client);
        // The loner and a client-side player both carry Stink, so the loner must not target itself
        // and the client tick must draw nobody.
        for (var stinky : List.of(loner, new Player(client))) stinky.addEffect(new MobEffectInstance(ModEffects.STINK, 1, 0));
        tick(client);
        drink(ModPotions.STINK);
        assertSame(player, zombie.getTarget());
        assertSame(player, wolf.getTarget());
        for (Mob mob : List.of(cow, skeleton, dead, loner, clientMob)) assertNull(mob.getTarget());
    }

    @ParameterizedTest
    @ValueSource(strings = {"player stands in water", "water splashes 3 blocks off", "player drinks milk", "Stink runs out"})
    void washingStinkOffLetsTheHuntersGoButRemovingAnotherEffectDoesNot(String wash) {
        // A second stinking player 20 blocks off checks that a wash clears only the player it
        // reaches.
        Player far = at(new Player(level), -20);
        far.addEffect(new MobEffectInstance(ModEffects.STINK, 1, 0));
        Holder<MobEffect> other = Holder.direct(new MobEffect(MobEffectCategory.HARMFUL, 0) {});
        player.addEffect(new MobEffectInstance(other, 1, 0));
        // Added through the plain holder, which the stub DeferredHolder counts as equal, so the
        // mod must recognise Stink in either form.
        player.addEffect(new MobEffectInstance(ModEffects.STINK.getDelegate(), 1, 0));
        tick(level);
        // Removing an unrelated effect also posts Remove, and the zombie must keep its target.
        player.removeEffect(other);
        assertSame(player, zombie.getTarget());
        wolf.setPersistentAngerTarget(player.getUUID());
        washes.get(wash).run();
        assertFalse(player.hasEffect(ModEffects.STINK));
        assertTrue(far.hasEffect(ModEffects.STINK));
        assertNull(zombie.getTarget());
        assertNull(wolf.angerTarget);
    }

    @Test
    void onlyAThrownPotionOfPlainWaterWashes() {
        drink(ModPotions.STINK);
        // A splash of awkward potion, a lingering potion with no contents and a bare projectile
        // carrying water must all leave Stink on.
        for (Projectile projectile : List.of(new ThrownSplashPotion(level, new ItemStack(new PotionContents(Potions.AWKWARD))),
                new ThrownLingeringPotion(level, new ItemStack()), new Projectile(level, water) {})) {
            post(new ProjectileImpactEvent(projectile));
        }
        assertTrue(player.hasEffect(ModEffects.STINK));
        post(new ProjectileImpactEvent(new ThrownLingeringPotion(level, water)));
        assertFalse(player.hasEffect(ModEffects.STINK));
    }
}
