// Stand-in of Minecraft's AttributeInstance for this project: a base value plus modifiers applied by operation.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double base;

    public AttributeInstance(Attribute attribute, double base) {
        this.base = base;
    }

    public double m_22115_() { return base; }
    public boolean m_22109_(AttributeModifier modifier) { return modifiers.containsKey(modifier.m_22209_()); }
    public void m_22130_(AttributeModifier modifier) { modifiers.remove(modifier.m_22209_()); }

    public void m_22118_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.m_22209_(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }

    /**
     * The result is not clamped here, while Minecraft limits it to the attribute's range, so
     * knockback resistance above 1 stays above 1.
     */
    public double m_22135_() {
        double added = base;
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.ADDITION) added += m.m_22218_();
        double value = added;
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE) value += added * m.m_22218_();
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL) value *= 1.0D + m.m_22218_();
        return value;
    }
}
