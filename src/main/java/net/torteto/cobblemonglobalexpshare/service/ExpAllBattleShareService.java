/*
 * Spreads battle experience across the rest of a player's party. For each award the mixin reports,
 * it first checks the owner's toggle and optionally logs the original gain. It then gives each
 * other non-fainted party member that appears in the actor's battle list its own computed amount,
 * and can log that amount too. The amount comes from Cobblemon's experience calculator, using the
 * configured multiplier, summed over opponents credited to the original recipient.
 */
package net.torteto.cobblemonglobalexpshare.service;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.api.pokemon.experience.SidemodExperienceSource;
import com.cobblemon.mod.common.api.storage.party.PlayerPartyStore;
import com.cobblemon.mod.common.battles.actor.PlayerBattleActor;
import com.cobblemon.mod.common.battles.pokemon.BattlePokemon;
import com.cobblemon.mod.common.pokemon.Pokemon;

import net.torteto.cobblemonglobalexpshare.CobblemonGlobalExpShare;
import net.torteto.cobblemonglobalexpshare.config.ExpAllConfig;
import net.torteto.cobblemonglobalexpshare.config.ExpAllConfigManager;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public final class ExpAllBattleShareService {

    /**
     * Shared awards carry this source, which is named with the mod id.
     */
    private static final SidemodExperienceSource SHARED_EXPERIENCE_SOURCE =
            new SidemodExperienceSource(CobblemonGlobalExpShare.MOD_ID);

    private ExpAllBattleShareService() {
    }

    public static void shareFromBattleAward(
            PlayerBattleActor actor,
            BattlePokemon originalRecipientBattlePokemon,
            int experience) {

        if (experience <= 0) {
            return;
        }

        // Continues only when the effected and original Pokémon are the same object; otherwise
        // nothing is shared for this award.
        if (originalRecipientBattlePokemon.getEffectedPokemon() != originalRecipientBattlePokemon.getOriginalPokemon()) {
            return;
        }

        ServerPlayer owner = actor.getEntity();
        if (owner == null) {
            return;
        }

        ExpAllConfig config = ExpAllConfigManager.get();

        if (!ExpAllToggleService.isEnabled(owner)) {
            return;
        }

        PlayerPartyStore party = Cobblemon.INSTANCE.getStorage().getParty(owner);
        Pokemon originalRecipient = originalRecipientBattlePokemon.getEffectedPokemon();

        if (config.chatLogging && config.chatLogOriginalRecipient) {
            sendExperienceChatLog(owner, originalRecipient, experience);
        }

        // Party members are matched to the original recipient by UUID, never by reference. Fainted
        // members and those missing from the actor's battle list get nothing.
        for (Pokemon partyPokemon : party) {
            if (partyPokemon.getUuid().equals(originalRecipient.getUuid())) {
                continue;
            }

            if (partyPokemon.isFainted()) {
                continue;
            }

            BattlePokemon recipientBattlePokemon = findBattlePokemon(actor, partyPokemon);
            if (recipientBattlePokemon == null) {
                continue;
            }

            int sharedExperience = calculateSharedBattleExperience(
                    actor,
                    recipientBattlePokemon,
                    originalRecipientBattlePokemon);

            // A member whose summed amount is zero or negative is not awarded and not logged.
            if (sharedExperience <= 0) {
                continue;
            }

            partyPokemon.addExperienceWithPlayer(owner, SHARED_EXPERIENCE_SOURCE, sharedExperience);

            if (config.chatLogging && config.chatLogSharedRecipients) {
                sendExperienceChatLog(owner, partyPokemon, sharedExperience);
            }
        }
    }

    private static void sendExperienceChatLog(ServerPlayer owner, Pokemon pokemon, int experience) {
        sendChatLog(owner, pokemon.getDisplayName().getString() + " gained +" + experience + " experience!");
    }

    private static void sendChatLog(ServerPlayer owner, String message) {
        owner.m_213846_(Component.m_237113_(message));
    }

    /**
     * Searches the actor's battle list linearly by the original Pokémon's UUID. A null result
     * means the party member is not in this battle.
     */
    private static BattlePokemon findBattlePokemon(PlayerBattleActor actor, Pokemon partyPokemon) {
        for (BattlePokemon battlePokemon : actor.getPokemonList()) {
            if (battlePokemon.getOriginalPokemon().getUuid().equals(partyPokemon.getUuid())) {
                return battlePokemon;
            }
        }

        return null;
    }

    /**
     * Sums the calculator's result over each opponent the original recipient faced. An opponent
     * counts only when the recipient never faced it and the original recipient is the first
     * non-fainted actor Pokémon that faced it. Example: the original faced A and B, the recipient
     * faced A, and the original is the first to have faced B. A is skipped, so the total is
     * calculate(recipient, B, multiplier).
     */
    private static int calculateSharedBattleExperience(
            PlayerBattleActor actor,
            BattlePokemon recipientBattlePokemon,
            BattlePokemon originalRecipientBattlePokemon) {

        int totalExperience = 0;
        double shareMultiplier = ExpAllConfigManager.get().shareMultiplier;

        for (BattlePokemon opponentBattlePokemon : originalRecipientBattlePokemon.getFacedOpponents()) {
            if (recipientBattlePokemon.getFacedOpponents().contains(opponentBattlePokemon)
                    || actor.getPokemonList().stream()
                            .filter(battlePokemon -> !battlePokemon.getOriginalPokemon().isFainted()
                                    && battlePokemon.getFacedOpponents().contains(opponentBattlePokemon))
                            .findFirst().orElse(null) != originalRecipientBattlePokemon) {
                continue;
            }

            // The configured multiplier, 0.5 by default, goes straight to the calculator as its
            // third argument.
            totalExperience += Cobblemon.INSTANCE.getExperienceCalculator().calculate(
                    recipientBattlePokemon,
                    opponentBattlePokemon,
                    shareMultiplier);
        }

        return totalExperience;
    }
}
