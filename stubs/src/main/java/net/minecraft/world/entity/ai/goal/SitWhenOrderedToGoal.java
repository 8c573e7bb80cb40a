// Game stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.TamableAnimal;

public class SitWhenOrderedToGoal {
    /**
     * Arguments ignored; unlike the game's goal, this is no Goal and does nothing.
     */
    public SitWhenOrderedToGoal(TamableAnimal mob) {}
}
