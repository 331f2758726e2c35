/*
 * Abstract animal base that adds a synced sitting flag, saved as "Sitting". Travel input is zeroed
 * while the flag is set, and incoming damage clears it.
 */
package net.weltania.resurrected.common.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Dinosaur extends Animal {

    /**
     * Registered with default false in m_8097_ and read and written only through isSitting and
     * setSitting.
     */
    protected static final EntityDataAccessor<Boolean> SITTING = SynchedEntityData.m_135353_(Dinosaur.class, EntityDataSerializers.f_135035_);

    public Dinosaur(EntityType<? extends Animal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(SITTING, false);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128379_("Sitting", this.isSitting());
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.setSitting(pCompound.m_128471_("Sitting"));
    }

    /**
     * Prevent movement if sitting
     * @param pTravelVector Movement data
     */
    @Override
    public void m_7023_(Vec3 pTravelVector) {
        if (this.isSitting()) {
            // The zero vector is still passed to the inherited travel step, so only the input is
            // removed and the step itself still runs.
            pTravelVector = Vec3.f_82478_;
        }
        super.m_7023_(pTravelVector);
    }

    /**
     * Disable sitting if dinosaur is hurt
     * @param pSource Damage source
     * @param pAmount Damage amount
     * @return Is hurt
     */
    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        if (this.isSitting())
            this.setSitting(false);
        // Sitting is cleared before the damage is handled, so it ends even when the inherited call
        // rejects the hit.
        return super.m_6469_(pSource, pAmount);
    }

    public boolean isSitting() {
        return this.f_19804_.m_135370_(SITTING);
    }

    /**
     * Writing through synced data carries the change to clients as well as to the next save.
     */
    public void setSitting(boolean sitting) {
        this.f_19804_.m_135381_(SITTING, sitting);
    }

}
