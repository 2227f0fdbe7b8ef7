// Stand-in for Cobblemon's PlayerBattleActor.
package com.cobblemon.mod.common.battles.actor;

import java.util.List;

import com.cobblemon.mod.common.battles.pokemon.BattlePokemon;

import net.minecraft.server.level.ServerPlayer;

public record PlayerBattleActor(ServerPlayer getEntity, List<BattlePokemon> getPokemonList) {
    public void awardExperience(BattlePokemon battlePokemon, int experience) { battlePokemon.getEffectedPokemon().addExperienceWithPlayer(getEntity, null, experience); }
}
