// Stand-in for Cobblemon's Cobblemon, also its storage and experience calculator.
package com.cobblemon.mod.common;

import java.util.HashMap;
import java.util.Map;

import com.cobblemon.mod.common.api.storage.party.PlayerPartyStore;
import com.cobblemon.mod.common.battles.pokemon.BattlePokemon;

import net.minecraft.server.level.ServerPlayer;

public final class Cobblemon {
    public static final Cobblemon INSTANCE = new Cobblemon();
    private final Map<ServerPlayer, PlayerPartyStore> parties = new HashMap<>();

    public Cobblemon getStorage() { return this; }
    public Cobblemon getExperienceCalculator() { return this; }
    public PlayerPartyStore getParty(ServerPlayer player) { return parties.computeIfAbsent(player, key -> new PlayerPartyStore()); }
    public int calculate(BattlePokemon battlePokemon, BattlePokemon opponent, double multiplier) { return (int) (opponent.getOriginalPokemon().getLevel() * 10 * multiplier); }
}
