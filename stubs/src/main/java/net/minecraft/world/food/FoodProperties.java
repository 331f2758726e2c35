// Stand-in of Minecraft's FoodProperties for this project: the nutrition, saturation and meat flag of a food.
package net.minecraft.world.food;

public class FoodProperties {
    public final int nutrition;
    public final float saturationModifier;
    public final boolean meat;

    private FoodProperties(int nutrition, float saturationModifier, boolean meat) { this.nutrition = nutrition; this.saturationModifier = saturationModifier; this.meat = meat; }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean meat;

        public Builder m_38760_(int nutrition) { this.nutrition = nutrition; return this; }
        public Builder m_38758_(float saturationModifier) { this.saturationModifier = saturationModifier; return this; }
        public Builder m_38757_() { this.meat = true; return this; }
        public FoodProperties m_38767_() { return new FoodProperties(nutrition, saturationModifier, meat); }
    }
}
