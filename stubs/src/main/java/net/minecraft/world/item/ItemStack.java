// Game stand-in.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
    public final Item item;
    public int count;
    /**
     * This tag always exists here, whereas the game's stack keeps a null tag until one is created.
     */
    public final CompoundTag tag = new CompoundTag();

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public boolean m_150930_(Item other) { return !m_41619_() && item == other; }

    public void m_41774_(int amount) { count -= amount; }

    public boolean m_41619_() { return item == null || count <= 0; }

    public CompoundTag m_41698_(String key) { return (CompoundTag) tag.computeIfAbsent(key, k -> new CompoundTag()); }
}
