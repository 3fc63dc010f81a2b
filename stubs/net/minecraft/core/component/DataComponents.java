// Stand-in for the game's DataComponents, keyed by the class of their data.
package net.minecraft.core.component;

import net.minecraft.world.item.alchemy.PotionContents;

public class DataComponents {
    public static final Class<PotionContents> POTION_CONTENTS = PotionContents.class;
}
