/*
 * Turns a right-click with Cobblemon's exp_share item by a server player into a toggle of that
 * player's sharing flag, replacing the item's normal use.
 */
package net.torteto.cobblemonglobalexpshare.event;

import net.torteto.cobblemonglobalexpshare.service.ExpAllToggleService;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ItemRightClickEvent {

    private static final ResourceLocation EXP_SHARE_ID = new ResourceLocation("cobblemon", "exp_share");

    @SubscribeEvent
    public void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        if (event.getLevel().f_46443_) {
            return;
        }

        ItemStack itemStack = event.getItemStack();
        // Registry id of the held item
        ResourceLocation itemId = itemStack.m_41720_()
                .m_204114_()
                .m_205785_()
                .m_135782_();

        // The pattern match both filters and binds the player. Other items, and entities that are
        // not ServerPlayer, fall through untouched.
        if (itemId.equals(EXP_SHARE_ID) && event.getEntity() instanceof ServerPlayer player) {
            ExpAllToggleService.toggle(player);
            // The result is set before cancelling, so the click is reported as SUCCESS even though
            // its default handling is stopped.
            event.setCancellationResult(InteractionResult.SUCCESS);
            event.setCanceled(true);
        }
    }
}
