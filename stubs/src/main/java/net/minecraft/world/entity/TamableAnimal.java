// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends AgeableMob {
    /**
     * A direct reference here; the game stores the owner's UUID in synced data.
     */
    public LivingEntity owner;
    private boolean sitting;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    public boolean m_21824_() { return owner != null; }

    public void m_21828_(Player player) { owner = player; }

    public boolean m_21830_(LivingEntity entity) { return entity == owner; }

    public void m_21839_(boolean sitting) { this.sitting = sitting; }

    public boolean m_21827_() { return sitting; }

    public boolean m_7757_(LivingEntity target, LivingEntity owner) { return true; }
}
