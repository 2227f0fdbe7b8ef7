// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PlayerInteractEvent {
    /**
     * Built empty with public fields, unlike Forge's event, whose constructor takes the player and
     * the hand.
     */
    public static final class RightClickItem {
        public Object entity;
        public Level level = new Level();
        public ItemStack itemStack;
        public InteractionResult cancellationResult;
        public boolean canceled;

        public Object getEntity() { return entity; }
        public Level getLevel() { return level; }
        public ItemStack getItemStack() { return itemStack; }
        public void setCancellationResult(InteractionResult result) { cancellationResult = result; }
        public void setCanceled(boolean canceled) { this.canceled = canceled; }
    }
}
