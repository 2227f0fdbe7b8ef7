/*
 * Checks the mod's config handling, its Exp Share right-click toggle and its battle experience
 * sharing by driving the mod through the stub event bus and the ExampleServer battle helpers. All
 * tests share static state: one config file under config/, one Cobblemon party map and one event
 * bus. Each test uses a fresh ServerPlayer, and the stub ServerPlayer does not override equals, so
 * each player gets its own party entry.
 */
package net.torteto.cobblemonglobalexpshare;

import static example.ExampleServer.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;

import com.cobblemon.mod.common.battles.pokemon.BattlePokemon;
import com.cobblemon.mod.common.pokemon.Pokemon;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.torteto.cobblemonglobalexpshare.config.ExpAllConfigManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CobblemonGlobalExpShareTest {

    private static final Path CONFIG = Path.of("config/cobblemonglobalexpshare.json");
    private static String defaults;

    /**
     * Deleting the file first means the text read right after construction is what the mod wrote
     * on its own, and it becomes the expected defaults; the file written next, with chatLogging on
     * and a negative multiplier, is the state that the first test reloads over.
     */
    @BeforeAll
    static void start() throws Exception {
        Files.deleteIfExists(CONFIG);
        new CobblemonGlobalExpShare();
        defaults = Files.readString(CONFIG);
        Files.writeString(CONFIG, "{\"chatLogging\": true, \"shareMultiplier\": -2}");
        ExpAllConfigManager.load();
    }

    @Test
    void startWritesTheDefaultsAndFixesABadMultiplier() throws Exception {
        // A lone brace is malformed JSON, and the assertion expects the file to come back as the
        // defaults with only chatLogging switched on, so the -2 multiplier from start must no
        // longer appear.
        Files.writeString(CONFIG, "{");
        ExpAllConfigManager.load();
        assertEquals(defaults.replace("\"chatLogging\": false", "\"chatLogging\": true"), Files.readString(CONFIG));
    }

    @Test
    void expShareTogglesSharingOnTheServerOnly() throws Exception {
        var player = new ServerPlayer();
        // Candy clicks are ignored and client-side clicks pass through; only the server-side Exp
        // Share click is canceled with SUCCESS.
        assertFalse(rightClick(player, "exp_candy", false).canceled);
        assertFalse(rightClick(player, "exp_share", true).canceled);

        var event = rightClick(player, "exp_share", false);
        // Two toggles from a fresh player give disabled and then enabled, so sharing starts out
        // on.
        rightClick(player, "exp_share", false);

        assertTrue(event.canceled);
        assertEquals(InteractionResult.SUCCESS, event.cancellationResult);
        assertEquals(List.of("Exp All sharing: disabled", "Exp All sharing: enabled"), player.actionBar);
    }

    @Test
    void battleExperienceIsSharedWithTheHealthyPartyOnlyWhileSharingIsOn() throws Exception {
        var player = new ServerPlayer();
        var actor = battle(player);
        var pikachu = actor.getPokemonList().get(0);
        var eevee = actor.getPokemonList().get(1);
        // Eevee also faces Pikachu's second opponent, the level-5 Rattata added by battle.
        eevee.getFacedOpponents().add(pikachu.getFacedOpponents().get(1));

        // The effected Pokémon here is a separate Ditto, so its 100 goes to Ditto, and by the
        // expected totals nothing reaches the party.
        actor.awardExperience(new BattlePokemon(pikachu.getOriginalPokemon(), new Pokemon("Ditto", 10, false), pikachu.getFacedOpponents()), 100);
        actor.awardExperience(pikachu, 100);
        actor.awardExperience(eevee, 100);
        // This switches sharing off for this player, so the last award adds only Pikachu's own
        // 100.
        rightClick(player, "exp_share", false);
        actor.awardExperience(pikachu, 100);

        // Pikachu's 200 is its two direct awards, Eevee's 115 is 15 shared plus its own 100, and
        // fainted Onix stays at 0.
        assertEquals(List.of("Pikachu: 200", "Eevee: 115", "Onix: 0", "Mew: 40"), experience(actor));
        assertEquals(List.of("Pikachu gained +100 experience!", "Eevee gained +15 experience!", "Mew gained +40 experience!", "Eevee gained +100 experience!"), player.chat);
    }
}
