/*
 * Creates the mob effect register under the stinkpotion namespace and registers the stink effect
 * in it. STINK holds the StinkEffect once this register has been attached to the mod bus and
 * registration has run.
 */
package com.syvaza.stinkpotion.effect;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.jetbrains.annotations.NotNull;

public class ModEffects {
    public static final DeferredRegister<@NotNull MobEffect> EFFECTS =
            DeferredRegister.create(Registries.MOB_EFFECT, "stinkpotion");

    public static final DeferredHolder<@NotNull MobEffect, @NotNull StinkEffect> STINK =
            EFFECTS.register("stink", StinkEffect::new);
}
