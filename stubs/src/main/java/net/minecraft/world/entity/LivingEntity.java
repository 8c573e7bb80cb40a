// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    /**
     * A plain two-slot array here; the game keeps equipment in its own slots.
     */
    public final ItemStack[] hands = {new ItemStack(null, 0), new ItemStack(null, 0)};
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); health = m_21233_(); }

    public float m_21223_() { return health; }

    public float m_21233_() { return type.attributes.values().get(Attributes.f_22276_).floatValue(); }

    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }

    public void m_5634_(float amount) { m_21153_(health + amount); }

    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
}
