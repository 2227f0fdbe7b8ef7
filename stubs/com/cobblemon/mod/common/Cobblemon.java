// Stand-in for Cobblemon's Cobblemon, also its party storage and experience calculator.
package com.cobblemon.mod.common;

import java.util.HashMap;

import com.cobblemon.mod.common.api.storage.party.PlayerPartyStore;
import com.cobblemon.mod.common.battles.pokemon.BattlePokemon;

import net.minecraft.server.level.ServerPlayer;

public final class Cobblemon extends HashMap<ServerPlayer, PlayerPartyStore> {
    public static final Cobblemon INSTANCE = new Cobblemon();

    public Cobblemon getStorage() { return this; }
    public Cobblemon getExperienceCalculator() { return this; }
    public PlayerPartyStore getParty(ServerPlayer player) { return computeIfAbsent(player, key -> new PlayerPartyStore()); }
    /**
     * Uses only the opponent level times 10 times the multiplier, unlike Cobblemon's real
     * experience formula.
     */
    public int calculate(BattlePokemon battlePokemon, BattlePokemon opponent, double multiplier) { return (int) (opponent.getOriginalPokemon().level * 10 * multiplier); }
}
