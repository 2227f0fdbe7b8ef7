// Stand-in for Cobblemon's PlayerPartyStore.
package com.cobblemon.mod.common.api.storage.party;

import java.util.ArrayList;

import com.cobblemon.mod.common.pokemon.Pokemon;

public class PlayerPartyStore extends ArrayList<Pokemon> {
}
