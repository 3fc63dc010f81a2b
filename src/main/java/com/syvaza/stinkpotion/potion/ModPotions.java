/*
 * Registers two potions that both apply the stink effect at amplifier 0, and adds the brewing
 * mixes that produce them. Rotten flesh turns an awkward potion into the normal stink potion.
 * Redstone turns that into the long version, so the long potion can only be brewed from the normal
 * one.
 */
package com.syvaza.stinkpotion.potion;

import com.syvaza.stinkpotion.effect.ModEffects;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.Potions;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.jetbrains.annotations.NotNull;

public class ModPotions {
    /**
     * Entries registered here get ids in the stinkpotion namespace, such as stinkpotion:stink and
     * stinkpotion:long_stink.
     */
    public static final DeferredRegister<@NotNull Potion> POTIONS =
            DeferredRegister.create(Registries.POTION, "stinkpotion");

    // Normal Stink (3600 ticks = 3 mins)
    public static final DeferredHolder<@NotNull Potion, @NotNull Potion> STINK =
            POTIONS.register("stink", () -> new Potion("stink", new MobEffectInstance(ModEffects.STINK, 3600, 0)));

    // Long Stink (9600 ticks = 8 mins)
    public static final DeferredHolder<@NotNull Potion, @NotNull Potion> LONG_STINK =
            POTIONS.register("long_stink", () -> new Potion("long_stink", new MobEffectInstance(ModEffects.STINK, 9600, 0)));

    /**
     * Runs from the brewing registration listener added in the mod constructor. The mixes refer to
     * the potion holders, so POTIONS must already be attached to the mod bus, as the constructor
     * does first.
     */
    public static void registerBrewingRecipes(RegisterBrewingRecipesEvent event) {
        PotionBrewing.Builder builder = event.getBuilder();

        // Normal recipe: Awkward -> Rotten Flesh -> Stink
        builder.addMix(Potions.AWKWARD, Items.ROTTEN_FLESH, STINK);
        
        // Long recipe: Stink -> Redstone -> Long Stink
        builder.addMix(STINK, Items.REDSTONE, LONG_STINK);
    }
}
