/*
 * MeleeAttackGoal for a TyrannosaurusRex that is blocked while hasLostTooth is true, and m_8036_
 * also requires angerTick at or below zero. m_8056_ clears sitting, and each m_8037_ calls roar
 * before the superclass m_8037_.
 */
package net.weltania.resurrected.common.entity.ai;

import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.weltania.resurrected.common.entity.TyrannosaurusRex;

public class TyrannosaurusRexAttackGoal extends MeleeAttackGoal {

	private final TyrannosaurusRex trex;

	public TyrannosaurusRexAttackGoal(TyrannosaurusRex trex, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		super(trex, speedModifier, followingTargetEvenIfNotSeen);
		this.trex = trex;
	}

	@Override
	public boolean m_8036_() {
		return !this.trex.hasLostTooth() && this.trex.angerTick <= 0 && super.m_8036_();
	}

	@Override
	public boolean m_8045_() {
		return !this.trex.hasLostTooth() && super.m_8045_();
	}

	@Override
	public void m_8056_() {
		super.m_8056_();
		this.trex.setSitting(false);
	}

	@Override
	public void m_8037_() {
		// roar runs on every m_8037_ call, not once per attack.
		this.trex.roar();
		super.m_8037_();
	}

}
