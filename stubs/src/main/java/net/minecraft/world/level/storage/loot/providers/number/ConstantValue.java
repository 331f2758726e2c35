// Stand-in of Minecraft's ConstantValue for this project: a fixed loot number.
package net.minecraft.world.level.storage.loot.providers.number;

public record ConstantValue(float value) implements NumberProvider {
    public static ConstantValue m_165692_(float value) { return new ConstantValue(value); }
}
