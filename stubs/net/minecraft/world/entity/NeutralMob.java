// Stand-in for the game's NeutralMob.
package net.minecraft.world.entity;

import java.util.UUID;

public interface NeutralMob {
    void stopBeingAngry();
    void setPersistentAngerTarget(UUID target);
}
