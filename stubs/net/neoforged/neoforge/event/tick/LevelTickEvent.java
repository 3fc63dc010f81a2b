// Stand-in for NeoForge's LevelTickEvent.
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.level.Level;

public abstract class LevelTickEvent extends net.neoforged.bus.api.Event {
    public static class Post extends LevelTickEvent {
        private final Level level;

        /**
         * Takes no time-budget supplier, unlike the game's tick events.
         */
        public Post(Level level) { this.level = level; }
        public Level getLevel() { return level; }
    }
}
