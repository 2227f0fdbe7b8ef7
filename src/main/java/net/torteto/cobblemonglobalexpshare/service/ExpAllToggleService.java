/*
 * Tracks, per player UUID, whether party sharing is on. The map is held only in memory, and a
 * player with no entry counts as enabled.
 */
package net.torteto.cobblemonglobalexpshare.service;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public final class ExpAllToggleService {

    private static final Map<UUID, Boolean> PLAYER_TOGGLES = new ConcurrentHashMap<>();

    private ExpAllToggleService() {
    }

    public static boolean isEnabled(ServerPlayer player) {
        return PLAYER_TOGGLES.getOrDefault(player.m_20148_(), true);
    }

    public static boolean toggle(ServerPlayer player) {
        // Flips the current state, so a player's first toggle stores false. It then sends the new
        // state through m_5661_ and returns it.
        boolean enabled = !isEnabled(player);
        PLAYER_TOGGLES.put(player.m_20148_(), enabled);
        player.m_5661_(Component.m_237113_("Exp All sharing: " + (enabled ? "enabled" : "disabled")), true);
        return enabled;
    }
}
