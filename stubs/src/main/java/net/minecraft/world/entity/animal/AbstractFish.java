// Stand-in of Minecraft's AbstractFish for this project: a water creature that can be caught in a bucket.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractFish extends WaterAnimal implements Bucketable {
    private static final EntityDataAccessor<Boolean> FROM_BUCKET = SynchedEntityData.m_135353_(AbstractFish.class, EntityDataSerializers.f_135035_);

    protected AbstractFish(EntityType<? extends AbstractFish> type, Level level) { super(type, level); }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        f_19804_.m_135372_(FROM_BUCKET, false);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("FromBucket", m_27487_());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        m_27497_(tag.m_128471_("FromBucket"));
    }

    public static AttributeSupplier.Builder m_27495_() { return Mob.m_21552_().m_22268_(Attributes.f_22276_, 3.0D); }
    public boolean m_27487_() { return f_19804_.m_135370_(FROM_BUCKET); }
    public void m_27497_(boolean fromBucket) { f_19804_.m_135381_(FROM_BUCKET, fromBucket); }
    public void m_6872_(ItemStack stack) { Bucketable.m_148822_(this, stack); }
    public void m_142278_(CompoundTag tag) { Bucketable.m_148825_(this, tag); }
    /**
     * Returns null, while Minecraft returns the fish bucket-fill sound.
     */
    public SoundEvent m_142623_() { return null; }
    protected abstract SoundEvent m_5699_();

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return Bucketable.m_148828_(player, hand, this).orElse(super.m_6071_(player, hand));
    }
}
