// Stand-in for Minecraft's ItemStack, also its item, holder and key.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public record ItemStack(ResourceLocation m_135782_) {
    public ItemStack m_41720_() { return this; }
    public ItemStack m_204114_() { return this; }
    public ItemStack m_205785_() { return this; }
}
