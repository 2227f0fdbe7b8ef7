// Stand-in for Minecraft's ServerPlayer; keeps what it is sent.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.network.chat.Component;

public class ServerPlayer {
    public final List<String> actionBar = new ArrayList<>();
    public final List<String> chat = new ArrayList<>();
    private final UUID uuid = UUID.randomUUID();

    public UUID m_20148_() { return uuid; }
    public void m_5661_(Component message, boolean overlay) { (overlay ? actionBar : chat).add(message.getString()); }
    public void m_213846_(Component message) { chat.add(message.getString()); }
}
