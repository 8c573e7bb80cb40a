/*
 * A spawn egg tied to one FriendlyColor. Its default stack carries that colour's ordinal under
 * EntityTag. Using it on a block on the server spawns a creeper of that colour at the clicked
 * spot. One egg is used up unless there is a player in creative mode.
 */
package com.example.friendlycreepers;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeSpawnEggItem;

public final class FriendlyCreeperSpawnEggItem extends ForgeSpawnEggItem {
    /**
     * Kept so m_6225_ can create the entity itself instead of going through the parent's spawning.
     */
    private final Supplier<? extends EntityType<? extends Mob>> entityType;
    private final FriendlyColor color;

    public FriendlyCreeperSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> entityType, int backgroundColor, int highlightColor, FriendlyColor color, Item.Properties properties) {
        super(entityType, backgroundColor, highlightColor, properties);
        this.entityType = entityType;
        this.color = color;
    }

    @Override
    public ItemStack m_7968_() {
        ItemStack stack = super.m_7968_();
        // The key "FriendlyColor" matches what FriendlyCreeperEntity reads from NBT, so the colour
        // survives any path that loads this tag into the entity.
        stack.m_41698_("EntityTag").m_128405_("FriendlyColor", color.ordinal());
        return stack;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        // On the client it reports SUCCESS without spawning; the real work happens only on the
        // server.
        if (!(context.m_43725_() instanceof ServerLevel level)) return InteractionResult.SUCCESS;

        // Spawn inside the clicked block if it has no collision, otherwise on the clicked face.
        BlockPos clickedPos = context.m_8083_();
        Direction clickedFace = context.m_43719_();
        BlockState clickedState = level.m_8055_(clickedPos);
        // For example, clicking the top of a solid block spawns the creeper in the block above it.
        BlockPos spawnPos = clickedState.m_60812_(level, clickedPos).m_83281_()
                ? clickedPos
                : clickedPos.m_121945_(clickedFace);

        Mob mob = entityType.get().m_20615_(level);
        // If creation gives null or some other type, the result is FAIL and the egg is kept.
        if (!(mob instanceof FriendlyCreeperEntity creeper)) return InteractionResult.FAIL;

        // The creeper is centred on the block in x and z, stands at the block's floor height, and
        // faces a random yaw between 0 and 360.
        creeper.m_7678_(spawnPos.m_123341_() + 0.5D, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5D, level.f_46441_.m_188501_() * 360.0F, 0.0F);
        creeper.setFriendlyColor(color);
        // If the level refuses the entity, the result is FAIL before any egg is used.
        if (!level.m_7967_(creeper)) return InteractionResult.FAIL;

        ItemStack stack = context.m_43722_();
        // A use with no player, where m_43723_ is null, also uses up the egg.
        if (context.m_43723_() == null || !context.m_43723_().m_150110_().f_35937_) stack.m_41774_(1);
        return InteractionResult.CONSUME;
    }
}
