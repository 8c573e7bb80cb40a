// Game stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
    public final List<Object> goals = new ArrayList<>();

    /**
     * Priority is dropped and goals are only listed, never run, unlike the game's selector.
     */
    public void m_25352_(int priority, Object goal) { goals.add(goal); }
}
