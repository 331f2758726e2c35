// Stand-in of the Refraction API's VFXHelper for this project: a ring of particles around an entity.
package net.refractionapi.refraction.vfx;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;

public class VFXHelper {
    public static void summonParticlesAroundEntity(Entity pEntity, ParticleOptions pParticle, int pCount) {
        for (int i = 0; i < pCount; i++) {
            double angle = 2 * Math.PI * i / pCount;
            pEntity.m_9236_().m_7106_(pParticle, pEntity.m_20185_() + Math.cos(angle), pEntity.m_20186_() + 0.5, pEntity.m_20189_() + Math.sin(angle), 0, 0, 0);
        }
    }
}
