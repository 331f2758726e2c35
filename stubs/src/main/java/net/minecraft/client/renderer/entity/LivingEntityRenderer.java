// Stand-in of Minecraft's LivingEntityRenderer for this project: model, layers, the render call that poses the model and runs the layers, and the shaking check, with the mod's @Inject handlers run at RETURN.
package net.minecraft.client.renderer.entity;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.Manifest;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    private static List<Method> shakingHandlers;
    protected M f_115290_;
    protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.f_115290_ = model;
        this.f_114477_ = shadowRadius;
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) { return f_115291_.add(layer); }

    @Override
    public M m_7200_() { return f_115290_; }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // Limb swing comes from horizontal speed, not the walk animation state Minecraft keeps:
        // speed 0.1 gives amount 0.4 and swing 0.4 times the age.
        float ageInTicks = entity.f_19797_ + partialTick, limbSwingAmount = Math.min(1F, horizontalSpeed(entity) * 4F), limbSwing = ageInTicks * limbSwingAmount;
        float netHeadYaw = netHeadYaw(entity), headPitch = entity.m_146909_();
        poseStack.m_85836_();
        // Minecraft also flips and scales the pose and draws the model before the layers; here the
        // model is only posed.
        f_115290_.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        for (RenderLayer<T, M> layer : f_115291_) layer.m_6494_(poseStack, bufferSource, packedLight, entity, limbSwing, limbSwingAmount, partialTick, ageInTicks, netHeadYaw, headPitch);
        poseStack.m_85849_();
    }

    protected boolean m_5936_(T entity) {
        // Starts at false, where Minecraft returns whether the entity is fully frozen; matching
        // RETURN handlers may then set it.
        CallbackInfoReturnable<Boolean> info = new CallbackInfoReturnable<>("isShaking", true, false);
        if (shakingHandlers == null) shakingHandlers = returnInjections("isShaking");
        try {
            // Handlers run on a new instance of their mixin class, not on the renderer as Mixin
            // would.
            for (Method handler : shakingHandlers)
                if (handler.getParameterTypes()[0].isInstance(entity))
                    handler.invoke(handler.getDeclaringClass().getDeclaredConstructor().newInstance(), entity, info);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Mixin handler failed", e);
        }
        return info.getReturnValue();
    }

    // Configs come from the manifests' MixinConfigs (the mod's is in its resources). @Mixin is not kept at runtime,
    // so handlers are matched by the @Inject method name and the entity parameter.
    private static List<Method> returnInjections(String target) {
        List<Method> handlers = new ArrayList<>();
        ClassLoader loader = LivingEntityRenderer.class.getClassLoader();
        try {
            Set<String> configs = new LinkedHashSet<>();
            for (URL url : Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
                try (InputStream in = url.openStream()) {
                    String declared = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                    if (declared != null) configs.addAll(List.of(declared.split(",")));
                }
            }
            for (String config : configs) {
                JsonObject json;
                try (InputStream in = loader.getResourceAsStream(config.trim())) {
                    if (in == null) continue;
                    json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                }
                for (String list : new String[] {"mixins", "client"}) {
                    if (!json.has(list)) continue;
                    for (JsonElement name : json.getAsJsonArray(list)) {
                        for (Method m : Class.forName(json.get("package").getAsString() + "." + name.getAsString()).getDeclaredMethods()) {
                            Inject inject = m.getAnnotation(Inject.class);
                            if (inject == null || Arrays.stream(inject.at()).noneMatch(at -> at.value().equals("RETURN"))) continue;
                            if (Arrays.stream(inject.method()).anyMatch(n -> n.equals(target) || n.startsWith(target + "("))) {
                                m.setAccessible(true);
                                handlers.add(m);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read mixin configs", e);
        }
        return handlers;
    }
}
