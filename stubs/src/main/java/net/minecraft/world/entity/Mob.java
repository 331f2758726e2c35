// Stand-in of Minecraft's Mob for this project: goal and target selectors, navigation, controls, target and the server AI step.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    protected MoveControl f_21342_;
    protected LookControl f_21365_;
    protected PathNavigation f_21344_;
    private LivingEntity target;
    private boolean noAi;
    private boolean aggressive;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21342_ = new MoveControl(this);
        this.f_21365_ = new LookControl(this);
        this.f_21344_ = m_6037_(level);
        if (level != null && !level.f_46443_) m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22268_(Attributes.f_22277_, 16.0D);
    }

    protected void m_8099_() {}
    protected PathNavigation m_6037_(Level level) { return new GroundPathNavigation(this, level); }
    public PathNavigation m_21573_() { return f_21344_; }
    public MoveControl m_21566_() { return f_21342_; }
    public LookControl m_21563_() { return f_21365_; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_9236_().f_46443_ && f_19797_ % 5 == 0) m_8022_();
    }

    @Override
    public void m_8107_() {
        if (!noAi && !m_9236_().f_46443_) {
            f_21346_.tick();
            f_21345_.tick();
            f_21344_.m_7638_();
            f_21342_.m_8126_();
            f_21365_.m_8128_();
        }
        super.m_8107_();
    }

    protected void m_8022_() {
        boolean free = !(m_6688_() instanceof Mob);
        f_21345_.m_25360_(Goal.Flag.MOVE, free);
        f_21345_.m_25360_(Goal.Flag.JUMP, free && !(m_20202_() instanceof Boat));
        f_21345_.m_25360_(Goal.Flag.LOOK, free);
    }

    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity target) { this.target = target; }
    /**
     * Only the attack damage attribute is dealt here; Minecraft's mob also adds enchantment
     * damage, knockback and fire aspect.
     */
    public boolean m_7327_(Entity target) {
        return target.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_));
    }

    public void m_21530_() {}
    public void m_21557_(boolean noAi) { this.noAi = noAi; }
    public boolean m_21525_() { return noAi; }
    public boolean m_5912_() { return aggressive; }
    public void m_21561_(boolean aggressive) { this.aggressive = aggressive; }
    /**
     * The cost given here is dropped, while Minecraft's mob keeps a cost per path type for its
     * navigation.
     */
    public void m_21441_(BlockPathTypes type, float malus) {}
    public int m_8132_() { return 40; }
    public int m_8085_() { return 75; }
    public LivingEntity m_6688_() { return null; }

    @Override
    public final InteractionResult m_6096_(Player player, InteractionHand hand) { return m_6071_(player, hand); }
    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    protected SoundEvent m_7515_() { return null; }
    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {}
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData, CompoundTag dataTag) { return spawnData; }
}
