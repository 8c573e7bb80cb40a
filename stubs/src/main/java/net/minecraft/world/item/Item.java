// Game stand-in.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;

public class Item {
    /**
     * Ignores its properties, unlike the game's Item.
     */
    public Item(Properties properties) {}

    public ItemStack m_7968_() { return new ItemStack(this, 1); }

    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }

    public static class Properties {}
}
