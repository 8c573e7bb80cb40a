// Game stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.shapes.VoxelShape;

public enum BlockState {
    AIR, STONE;

    public VoxelShape m_60812_(Level level, BlockPos pos) { return new VoxelShape(this == AIR); }
}
