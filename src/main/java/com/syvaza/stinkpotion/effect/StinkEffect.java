/*
 * Defines the stink mob effect as a harmful effect with a fixed colour and no added behaviour.
 */
package com.syvaza.stinkpotion.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class StinkEffect extends MobEffect {
    public StinkEffect() {
        super(MobEffectCategory.HARMFUL, 0x8B6914);
    }
}
