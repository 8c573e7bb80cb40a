// Game stand-in.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource();
    public final List<Entity> entities = new ArrayList<>();
    public long time;

    protected Level(boolean clientSide) { f_46443_ = clientSide; }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.m_20191_().intersects(box) && filter.test(e)).toList();
    }

    public void m_7605_(Entity entity, byte event) {}

    public long m_46467_() { return time; }

    /**
     * A fixed world here: stone below y 64 and air everywhere else, unlike the game's level.
     */
    public BlockState m_8055_(BlockPos pos) { return pos.m_123342_() < 64 ? BlockState.STONE : BlockState.AIR; }
}
