// Game stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal {
    /**
     * Arguments ignored; unlike the game's goal, this is no Goal and does nothing.
     */
    public FloatGoal(Mob mob) {}
}
