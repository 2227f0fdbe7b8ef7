/*
 * Entry point for the mod. Its constructor loads the JSON config first and then registers the
 * right-click listener on the Forge event bus, so settings exist before any click is handled.
 */
package net.torteto.cobblemonglobalexpshare;

import net.torteto.cobblemonglobalexpshare.config.ExpAllConfigManager;
import net.torteto.cobblemonglobalexpshare.event.ItemRightClickEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

@Mod(CobblemonGlobalExpShare.MOD_ID)
public final class CobblemonGlobalExpShare {

    public static final String MOD_ID = "cobblemonglobalexpshare";

    public CobblemonGlobalExpShare() {
        ExpAllConfigManager.load();
        MinecraftForge.EVENT_BUS.register(new ItemRightClickEvent());
    }
}
