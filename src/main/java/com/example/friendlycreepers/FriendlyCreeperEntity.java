/*
 * A tamable mob whose colour is held as a FriendlyColor ordinal in synced entity data, defaulting
 * to GREEN, and saved under "FriendlyColor" in NBT. Both read paths map an out-of-range ordinal to
 * GREEN. Using Items.f_42403_ tames a wild creeper or heals an injured owned one. Other clicks go
 * to the parent first, and if it does not consume them, an empty-handed owner toggles sitting.
 * Breeding gives a baby with a random solid colour, and the attack rule spares tamed friendly
 * creepers.
 */
package com.example.friendlycreepers;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class FriendlyCreeperEntity extends TamableAnimal {
    /**
     * Colours are stored and synced as enum ordinals, so reordering the FriendlyColor constants
     * changes the colour of existing creepers.
     */
    private static final EntityDataAccessor<Integer> COLOR = SynchedEntityData.m_135353_(FriendlyCreeperEntity.class, EntityDataSerializers.f_135028_);

    public FriendlyCreeperEntity(EntityType<? extends FriendlyCreeperEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 24.0D)
                .m_22268_(Attributes.f_22279_, 0.28D)
                .m_22268_(Attributes.f_22281_, 4.0D)
                .m_22268_(Attributes.f_22277_, 24.0D);
    }

    @Override
    protected void m_8099_() {
        // Lower priority numbers win. The sit goal at 1 outranks attacking and following, so an
        // ordered sit holds. Targets are picked from the owner's attacker, then the owner's
        // target, then this creeper's own attacker.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.1D, true));
        this.f_21345_.m_25352_(3, new FollowOwnerGoal(this, 1.1D, 5.0F, 2.0F, false));
        this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 0.9D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // super runs first so the parent's data entries are defined before COLOR is added.
        this.f_19804_.m_135372_(COLOR, FriendlyColor.GREEN.ordinal());
    }

    public FriendlyColor getFriendlyColor() {
        int id = this.f_19804_.m_135370_(COLOR);
        FriendlyColor[] values = FriendlyColor.values();
        // The range check guards against bad values; for example, 12 falls outside 0 to 8 and
        // gives GREEN.
        return id >= 0 && id < values.length ? values[id] : FriendlyColor.GREEN;
    }

    public void setFriendlyColor(FriendlyColor color) {
        // The value goes through synced data, so a change made on the server reaches clients
        // without extra packets.
        this.f_19804_.m_135381_(COLOR, color.ordinal());
    }

    public void chooseRandomColor() {
        // Uses this entity's own random source and only ever picks a solid colour.
        this.setFriendlyColor(FriendlyColor.randomSolid(this.m_217043_()));
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Only the server changes state or uses the item. Both sides pick the same branch and
        // return SUCCESS on the client and CONSUME on the server.
        if (!this.m_21824_() && stack.m_150930_(Items.f_42403_)) {
            if (!this.m_9236_().f_46443_) {
                // The item is used up before taming, and only on the server.
                if (!player.m_150110_().f_35937_) stack.m_41774_(1);
                this.m_21828_(player);
                this.m_21839_(false);
                this.m_21153_(this.m_21233_());
                // Entity event 7: taming success particles.
                this.m_9236_().m_7605_(this, (byte) 7);
            }
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }

        // This branch applies only while health is below max health. Otherwise the click falls
        // through to super and the sit toggle.
        if (this.m_21824_() && this.m_21830_(player) && stack.m_150930_(Items.f_42403_) && this.m_21223_() < this.m_21233_()) {
            if (!this.m_9236_().f_46443_) {
                if (!player.m_150110_().f_35937_) stack.m_41774_(1);
                this.m_5634_(6.0F);
                this.m_5496_(SoundEvents.f_11912_, 1.0F, 1.0F);
            }
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }

        // Owner with an empty hand toggles sitting.
        InteractionResult result = super.m_6071_(player, hand);
        // The toggle runs only when super neither succeeded nor consumed, so the parent's own
        // handling takes precedence.
        if (!result.m_19077_() && this.m_21824_() && this.m_21830_(player) && stack.m_41619_()) {
            if (!this.m_9236_().f_46443_) {
                // Flips the current m_21827_ state and stops f_21344_, so a creeper told to sit
                // does not keep walking its old path.
                this.m_21839_(!this.m_21827_());
                this.f_21344_.m_26573_();
            }
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }
        return result;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Written after super so the ordinal sits beside the parent's saved fields in the same
        // tag.
        tag.m_128405_("FriendlyColor", this.getFriendlyColor().ordinal());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // A tag without the key, as in saves made before colours existed, reads as GREEN. This key
        // also matches the EntityTag entry that the spawn egg writes.
        int id = tag.m_128441_("FriendlyColor") ? tag.m_128451_("FriendlyColor") : FriendlyColor.GREEN.ordinal();
        FriendlyColor[] values = FriendlyColor.values();
        this.setFriendlyColor(id >= 0 && id < values.length ? values[id] : FriendlyColor.GREEN);
    }

    @Nullable
    public FriendlyCreeperEntity getBreedOffspring(ServerLevel level, AgeableMob partner) {
        FriendlyCreeperEntity baby = FriendlyCreepersMod.FRIENDLY_CREEPER.get().m_20615_(level);
        if (baby != null) baby.chooseRandomColor();
        return baby;
    }

    // Never turns on other tamed friendly creepers.
    @Override
    public boolean m_7757_(LivingEntity target, LivingEntity owner) {
        // Only a tamed FriendlyCreeperEntity gives false. Every other target, including a wild
        // friendly creeper, gives true, and the owner argument is not used.
        return !(target instanceof FriendlyCreeperEntity other && other.m_21824_());
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mob) {
        // Breeding goes through getBreedOffspring, so both paths give the same random-colour baby.
        return this.getBreedOffspring(level, mob);
    }
}
