// Plays the loader's and the game's part, to start the mod and show it at work.
package example;

import com.syvaza.stinkpotion.StinkPotion;
import com.syvaza.stinkpotion.effect.ModEffects;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrownSplashPotion;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Sets up one scene in a server level; each instance builds its own, so the tests that extend this
 * class start every case from a fresh scene.
 */
public class StinkExample {
    /**
     * Stores the anger target it is given, so a wash can be seen to clear it through
     * stopBeingAngry.
     */
    public static class Wolf extends Animal implements NeutralMob {
        public UUID angerTarget;

        public Wolf(Level level) { super(level); }

        public void stopBeingAngry() { angerTarget = null; }
        public void setPersistentAngerTarget(UUID target) { angerTarget = target; }
    }

    public final ServerLevel level = new ServerLevel();
    public final Player player = new Player(level);
    /**
     * Positions run along x from the player at 0: cow and wolf at 5, zombie at 10, skeleton at 12.
     */
    public final Mob zombie = at(new Mob(level), 10), skeleton = at(new Mob(level), 12), cow = at(new Animal(level), 5);
    public final Wolf wolf = at(new Wolf(level), 5);
    public final ItemStack water = new ItemStack(new PotionContents(Potions.WATER));
    /**
     * Insertion order is kept, so main tries the washes in the order the constructor adds them.
     */
    public final Map<String, Runnable> washes = new LinkedHashMap<>();

    public StinkExample() {
        // At 12 blocks off, the skeleton lies outside this range of 8 though inside the default
        // 16, and the test expects it not to target the player.
        skeleton.followRange = 8;
        washes.put("water splashes 3 blocks off", () -> post(new ProjectileImpactEvent(at(new ThrownSplashPotion(level, water), 3))));
        // The flag holds for a single tick and is then cleared, so later rounds start dry.
        washes.put("player stands in water", () -> {
            player.inWater = true;
            tick(level);
            player.inWater = false;
        });
        washes.put("player drinks milk", () -> player.removeEffect(ModEffects.STINK));
        // Takes Stink off without posting Remove, then posts Expired with the instance taken, so
        // only an Expired listener can react.
        washes.put("Stink runs out", () -> post(new MobEffectEvent.Expired(player, player.removeEffectNoUpdate(ModEffects.STINK))));
    }

    // As the loader does: construct the mod, then fill the registries.
    public static void load() {
        // RegisterEvent must come after construction, because the stub DeferredRegister binds
        // holders only for listeners already on this bus.
        IEventBus modBus = BusBuilder.builder().build();
        new StinkPotion(modBus);
        modBus.post(new RegisterEvent());
    }

    public static PotionBrewing.Builder brewing() {
        // Each call posts a fresh builder on the game bus for listeners to fill, so recipes never
        // carry over between calls.
        return NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(new PotionBrewing.Builder())).getBuilder();
    }

    /**
     * Only x is set; the entity joined its level in its constructor and comes back unchanged,
     * which lets field initialisers use it inline.
     */
    public static <T extends Entity> T at(T entity, double x) {
        entity.x = x;
        return entity;
    }

    public static void post(Event event) { NeoForge.EVENT_BUS.post(event); }
    public static void tick(Level level) { post(new LevelTickEvent.Post(level)); }

    public void drink(Holder<Potion> potion) {
        // The tick runs while the effects are on, so tick listeners react to them at once.
        potion.value().getEffects().forEach(player::addEffect);
        tick(level);
    }

    public static void main(String[] args) {
        load();
        PotionBrewing.Builder mixes = brewing();
        Holder<Potion> stink = mixes.mix(Potions.AWKWARD, Items.ROTTEN_FLESH);
        System.out.println("brewed " + stink.value().name() + ", then " + mixes.mix(stink, Items.REDSTONE).value().name());
        StinkExample scene = new StinkExample();
        // All rounds share one scene, so each round begins from whatever the previous wash left
        // behind.
        scene.washes.forEach((what, wash) -> {
            scene.drink(stink);
            scene.print("player drinks Stink");
            wash.run();
            scene.print(what);
        });
    }

    private void print(String what) {
        // Sorting gives stable output, since the iteration order of Map.of is unspecified.
        Map<Mob, String> names = Map.of(zombie, "zombie", skeleton, "skeleton", cow, "cow", wolf, "wolf");
        System.out.println(what + "; stinks: " + player.hasEffect(ModEffects.STINK) + ", hunted by "
                + names.keySet().stream().filter(mob -> mob.getTarget() == player).map(names::get).sorted().toList());
    }
}
