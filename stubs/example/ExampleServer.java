// Example host: starts the mod, awards battle experience, toggles Exp All, awards again.
package example;

import java.util.*;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.battles.actor.PlayerBattleActor;
import com.cobblemon.mod.common.battles.pokemon.BattlePokemon;
import com.cobblemon.mod.common.pokemon.Pokemon;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.torteto.cobblemonglobalexpshare.CobblemonGlobalExpShare;

public final class ExampleServer {

    private ExampleServer() {
    }

    public static void main(String[] args) throws Exception {
        new CobblemonGlobalExpShare();
        var player = new ServerPlayer();
        var actor = battle(player);
        actor.awardExperience(actor.getPokemonList().get(0), 100);
        rightClick(player, "exp_share", false);
        actor.awardExperience(actor.getPokemonList().get(0), 100);
        System.out.println(experience(actor) + "\n" + player.actionBar + "\n" + player.chat);
    }

    public static PlayerBattleActor battle(ServerPlayer player) {
        PlayerBattleActor actor = new PlayerBattleActor(player, new ArrayList<>());
        for (Pokemon pokemon : List.of(new Pokemon("Pikachu", 10, false), new Pokemon("Eevee", 8, false), new Pokemon("Onix", 12, true), new Pokemon("Mew", 5, false))) {
            Cobblemon.INSTANCE.getStorage().getParty(player).add(pokemon);
            actor.getPokemonList().add(new BattlePokemon(pokemon, pokemon, new ArrayList<>()));
        }
        for (int level : List.of(3, 5)) {
            Pokemon opponent = new Pokemon("Rattata", level, false);
            actor.getPokemonList().get(0).getFacedOpponents().add(new BattlePokemon(opponent, opponent, List.of()));
        }
        return actor;
    }

    public static PlayerInteractEvent.RightClickItem rightClick(ServerPlayer player, String cobblemonItem, boolean clientSide) throws Exception {
        var event = new PlayerInteractEvent.RightClickItem();
        event.entity = player;
        event.level.f_46443_ = clientSide;
        event.itemStack = new ItemStack(new ResourceLocation("cobblemon", cobblemonItem));
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    public static List<String> experience(PlayerBattleActor actor) {
        return actor.getPokemonList().stream().map(BattlePokemon::getOriginalPokemon).map(pokemon -> pokemon.getDisplayName().getString() + ": " + pokemon.experience).toList();
    }
}
