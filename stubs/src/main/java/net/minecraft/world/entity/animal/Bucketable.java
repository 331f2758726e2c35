// Stand-in of Minecraft's Bucketable for this project: a mob caught with a water bucket, its data kept on the bucket.
package net.minecraft.world.entity.animal;

import java.util.Optional;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public interface Bucketable {
    boolean m_27487_();
    void m_27497_(boolean fromBucket);
    void m_6872_(ItemStack stack);
    void m_142278_(CompoundTag tag);
    ItemStack m_28282_();
    SoundEvent m_142623_();

    static void m_148822_(Mob mob, ItemStack stack) {
        if (mob.m_21525_()) stack.m_41784_().m_128379_("NoAI", true);
    }

    static void m_148825_(Mob mob, CompoundTag tag) {
        if (tag.m_128441_("NoAI")) mob.m_21557_(tag.m_128471_("NoAI"));
    }

    static <T extends LivingEntity & Bucketable> Optional<InteractionResult> m_148828_(Player player, InteractionHand hand, T entity) {
        ItemStack held = player.m_21120_(hand);
        if (held.m_41619_() || !new ResourceLocation("water_bucket").equals(ForgeRegistries.ITEMS.getKey(held.m_41720_())) || !entity.m_6084_()) return Optional.empty();
        if (entity.m_142623_() != null) entity.m_5496_(entity.m_142623_(), 1.0F, 1.0F);
        ItemStack bucket = entity.m_28282_();
        entity.m_6872_(bucket);
        // In creative mode the game keeps the water bucket in hand and puts the filled bucket in
        // the inventory; this stub always swaps the filled bucket into the hand.
        player.m_21008_(hand, bucket);
        entity.m_146870_();
        return Optional.of(InteractionResult.SUCCESS);
    }
}
