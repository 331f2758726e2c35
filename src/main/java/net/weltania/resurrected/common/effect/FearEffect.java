/*
 * Immobilises an afflicted entity unless its type carries the FEAR_IMMUNE tag. On each m_6742_
 * call it disables movement through RefractionMisc, shakes the camera for a ServerPlayer and calls
 * m_21557_(true) on a Mob. m_6386_ undoes movement and m_21557_ after the synced base class has
 * sent its removal packet.
 */
package net.weltania.resurrected.common.effect;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.weltania.resurrected.common.tag.ResurrectedEntityTags;
import net.refractionapi.refraction.camerashake.CameraShakeHandler;
import net.refractionapi.refraction.misc.RefractionMisc;

public class FearEffect extends SynchedMobEffect {
	public FearEffect(MobEffectCategory pCategory, int pColor) {
		super(pCategory, pColor);
	}

	@Override
	public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
		if (!pLivingEntity.m_6095_().m_204039_(ResurrectedEntityTags.FEAR_IMMUNE)) {
			RefractionMisc.enableMovement(pLivingEntity, false);

			if (pLivingEntity instanceof ServerPlayer player) {
				CameraShakeHandler.invokeCameraShakeToPlayer(1, 1, player);
			}

			if (pLivingEntity instanceof Mob mob) mob.m_21557_(true); // also switch off the mob's AI while afraid
		}
	}

	@Override
	public boolean m_6584_(int pDuration, int pAmplifier) {
		// Answers true for any positive duration whatever the amplifier; zero or a negative
		// duration gives false.
		return pDuration > 0;
	}

	@Override
	public void m_6386_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
		super.m_6386_(pLivingEntity, pAttributeMap, pAmplifier);
		// There is no FEAR_IMMUNE check here, so immune entities also get movement enabled and
		// m_21557_(false) when the effect ends.
		RefractionMisc.enableMovement(pLivingEntity, true);

		if (pLivingEntity instanceof Mob mob) mob.m_21557_(false);
	}
}
