package net.weltania.resurrected.common.effect;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.weltania.resurrected.networking.PacketHandler;
import net.weltania.resurrected.networking.packet.SyncMobEffectPacket;

/**
 * Mirrors this effect to clients through SyncMobEffectPacket. Packets are sent only from a
 * ServerLevel and only when m_213877_ is false. When added, the instance found on the entity is
 * sent; when removed, the instance is already gone, so the amplifier passed in is used.
 */
public class SynchedMobEffect extends MobEffect {
	public SynchedMobEffect(MobEffectCategory pCategory, int pColor) {
		super(pCategory, pColor);
	}

	@Override
	public void m_6385_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
		MobEffectInstance effect = pLivingEntity.m_21124_(this);

		// With no instance found, nothing is sent, but the parent logic still runs.
		if (!pLivingEntity.m_213877_() && effect != null && pLivingEntity.m_9236_() instanceof ServerLevel)
			PacketHandler.sendToEntity(new SyncMobEffectPacket(pLivingEntity.m_19879_(), effect), pLivingEntity);

		super.m_6385_(pLivingEntity, pAttributeMap, pAmplifier);
	}

	@Override
	public void m_6386_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
		// The packet carries duration 0 and the amplifier raised by one. For example, amplifier 2
		// is sent as 3.
		if (!pLivingEntity.m_213877_() && pLivingEntity.m_9236_() instanceof ServerLevel)
			PacketHandler.sendToEntity(new SyncMobEffectPacket(pLivingEntity.m_19879_(), new MobEffectInstance(this, 0, pAmplifier + 1, false, true, true)), pLivingEntity);

		super.m_6386_(pLivingEntity, pAttributeMap, pAmplifier);
	}
}
