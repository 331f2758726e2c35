// Stand-in of Minecraft's Attribute for this project: a named attribute with its default value.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final String descriptionId;
    private final double defaultValue;

    protected Attribute(String descriptionId, double defaultValue) {
        this.descriptionId = descriptionId;
        this.defaultValue = defaultValue;
    }

    public double m_22082_() { return defaultValue; }
    public String toString() { return descriptionId; }
}
