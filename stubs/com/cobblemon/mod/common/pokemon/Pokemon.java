// Stand-in for Cobblemon's Pokemon.
package com.cobblemon.mod.common.pokemon;

import java.util.UUID;

import net.minecraft.network.chat.Component;

public class Pokemon {
    private final UUID uuid = UUID.randomUUID();
    private final String name;
    public final int level;
    private final boolean fainted;
    public int experience;

    public Pokemon(String name, int level, boolean fainted) {
        this.name = name;
        this.level = level;
        this.fainted = fainted;
    }

    public UUID getUuid() { return uuid; }
    public boolean isFainted() { return fainted; }
    public Component getDisplayName() { return Component.m_237113_(name); }
    /**
     * Only adds the amount, whereas Cobblemon's version also handles level-ups.
     */
    public void addExperienceWithPlayer(Object player, Object source, int experience) { this.experience += experience; }
}
