// Stand-in for Cobblemon's BattlePokemon.
package com.cobblemon.mod.common.battles.pokemon;

import java.util.List;

import com.cobblemon.mod.common.pokemon.Pokemon;

public record BattlePokemon(Pokemon getOriginalPokemon, Pokemon getEffectedPokemon, List<BattlePokemon> getFacedOpponents) {
}
