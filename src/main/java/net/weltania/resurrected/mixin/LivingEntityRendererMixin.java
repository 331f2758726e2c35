/*
 * Forces the living-entity renderer's shaking check to answer true for an entity that has the fear
 * effect on the client, unless the m_6095_ result of that entity passes the m_204039_ test against
 * the FEAR_IMMUNE tag.
 */
package net.weltania.resurrected.mixin;

import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;
import net.weltania.resurrected.common.tag.ResurrectedEntityTags;
import net.weltania.resurrected.registry.MobEffectRegistry;
import net.weltania.resurrected.util.Helper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntityRenderer.class)
public class LivingEntityRendererMixin<E extends LivingEntity> {
    /**
     * Injected at RETURN, so the normal result is computed first; this callback can only turn
     * false into true and never turns a true result back to false.
     */
    @Inject(method = "isShaking", at = @At("RETURN"), cancellable = true)
    private void shaking(E pEntity, CallbackInfoReturnable<Boolean> pCallbackInfo) {
        // The tag test runs first, so an immune entity never reaches the effect lookup; both
        // conditions must hold before the return value is replaced.
        if (!pEntity.m_6095_().m_204039_(ResurrectedEntityTags.FEAR_IMMUNE) && Helper.hasEffectClient(MobEffectRegistry.FEAR.get(), pEntity)) {
            pCallbackInfo.setReturnValue(true);
        }
    }
}
