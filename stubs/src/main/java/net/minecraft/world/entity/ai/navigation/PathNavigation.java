// Game stand-in.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
    /**
     * Empty body; the game's PathNavigation tracks a path for its mob.
     */
    public void m_26573_() {}
}
