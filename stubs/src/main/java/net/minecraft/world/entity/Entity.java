// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public abstract class Entity {
    private static int nextId;
    public final int id = ++nextId;
    public final EntityType<?> type;
    public final SynchedEntityData f_19804_ = new SynchedEntityData();
    private final Level level;
    private final RandomSource random = new RandomSource();
    private double x, y, z;
    private float yaw, pitch;
    /**
     * A plain field here; the game keeps the custom name in synced data.
     */
    public Component customName;

    protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; m_8097_(); }

    protected void m_8097_() {}

    public Level m_9236_() { return level; }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public float m_146908_() { return yaw; }

    public float m_146909_() { return pitch; }

    public void m_7678_(double x, double y, double z, float yaw, float pitch) { this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch; }

    /**
     * Rebuilt from the type's size on each call; the game keeps a stored box.
     */
    public AABB m_20191_() { double r = type.width / 2; return new AABB(x - r, y, z - r, x + r, y + type.height, z + r); }

    public double m_20280_(Entity o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }

    public void m_146870_() { level.entities.remove(this); }

    public RandomSource m_217043_() { return random; }

    public void m_5496_(SoundEvents sound, float volume, float pitch) {}

    public boolean m_8077_() { return customName != null; }

    public Component m_7770_() { return customName; }

    public void m_7380_(CompoundTag tag) {}

    public void m_7378_(CompoundTag tag) {}
}
