// Game stand-in.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;

public class HurtByTargetGoal {
    /**
     * Arguments ignored; unlike the game's goal, this is no Goal and does nothing.
     */
    public HurtByTargetGoal(Mob mob) {}
}
