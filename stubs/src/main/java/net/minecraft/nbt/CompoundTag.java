// Game stand-in.
package net.minecraft.nbt;

import java.util.TreeMap;

/**
 * A sorted map of plain values, not the game's typed tags.
 */
public class CompoundTag extends TreeMap<String, Object> {
    public void m_128405_(String key, int value) { put(key, value); }

    public boolean m_128441_(String key) { return containsKey(key); }

    public int m_128451_(String key) { return get(key) instanceof Integer i ? i : 0; }
}
