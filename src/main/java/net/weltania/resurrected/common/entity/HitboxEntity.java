/*
 * Part entity attached to a living parent that forwards interactions and damage to that parent,
 * counts as the parent in identity checks, and uses fixed dimensions for every pose. It registers
 * no synced data and saves nothing to NBT.
 */
package net.weltania.resurrected.common.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.entity.PartEntity;

public class HitboxEntity<P extends LivingEntity> extends PartEntity<P> {

    protected final P parent;
    /**
     * Built from width and height in the constructor and returned by m_6972_ for every pose.
     */
    protected EntityDimensions size;

    public HitboxEntity(P parent, float width, float height) {
        super(parent);
        this.parent = parent;
        this.size = EntityDimensions.m_20395_(width, height);
        this.f_19850_ = true;
        // Runs after size is set, because m_6972_ reads size when the dimensions are refreshed.
        this.m_6210_();
    }

    @Override
    public InteractionResult m_6096_(Player pPlayer, InteractionHand pHand) {
        return parent.m_6096_(pPlayer, pHand);
    }

    @Override
    protected void m_8097_() {}

    @Override
    public void m_8119_() {
        // Re-applies the current position through m_6027_ and copies the current m_146908_ and
        // m_146909_ values into f_19859_ and f_19860_ before the inherited update runs.
        this.m_6027_(this.m_20185_(), this.m_20186_(), this.m_20189_());
        this.f_19859_ = this.m_146908_();
        this.f_19860_ = this.m_146909_();
        super.m_8119_();
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Damage is passed on to the parent; the hitbox itself is never hurt
        if (!this.m_6673_(pSource) && parent != null)
            parent.m_6469_(pSource, pAmount);
        // Reports no damage to itself, whatever the parent does with the hit.
        return false;
    }

    @Override
    protected void m_7380_(CompoundTag pCompound) {}

    @Override
    protected void m_7378_(CompoundTag pCompound) {}

    @Override
    public boolean m_7306_(Entity pEntity) {
        // The hitbox counts as the same entity as its parent, so checks that skip the parent also
        // skip its parts.
        return this == pEntity || parent == pEntity;
    }

    @Override
    public EntityDimensions m_6972_(Pose pPose) {
        return this.size;
    }

    @Override
    public boolean m_6087_() {
        return true;
    }

}
