/*
 * Hooks Cobblemon's PlayerBattleActor so that each call to awardExperience also hands the same
 * Pokémon and amount to the sharing service.
 */
package net.torteto.cobblemonglobalexpshare.mixin;

import com.cobblemon.mod.common.battles.actor.PlayerBattleActor;
import com.cobblemon.mod.common.battles.pokemon.BattlePokemon;

import net.torteto.cobblemonglobalexpshare.service.ExpAllBattleShareService;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = PlayerBattleActor.class, remap = false)
public abstract class PlayerBattleActorMixin {

    /**
     * A TAIL injection runs after the method's own body, so the original award has already been
     * applied when sharing starts.
     */
    @Inject(method = "awardExperience", at = @At("TAIL"), remap = false)
    private void cobblemonglobalexpshare$shareExperience(
            BattlePokemon battlePokemon,
            int experience,
            CallbackInfo callbackInfo) {
        // The cast through Object is needed because the compiler does not know this mixin class is
        // applied to PlayerBattleActor.
        ExpAllBattleShareService.shareFromBattleAward((PlayerBattleActor)(Object)this, battlePokemon, experience);
    }
}
