// Game stand-in.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtTargetGoal {
    /**
     * Arguments ignored; unlike the game's goal, this is no Goal and does nothing.
     */
    public OwnerHurtTargetGoal(TamableAnimal mob) {}
}
