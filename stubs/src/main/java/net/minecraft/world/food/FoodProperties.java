// Stand-in of Minecraft's FoodProperties for this project: the nutrition and saturation of a food, built the way the mod builds its foods.
package net.minecraft.world.food;

public class FoodProperties {
    public final int nutrition;
    public final float saturationModifier;

    private FoodProperties(int nutrition, float saturationModifier) {
        this.nutrition = nutrition;
        this.saturationModifier = saturationModifier;
    }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;

        public Builder m_38760_(int nutrition) { this.nutrition = nutrition; return this; }
        public Builder m_38758_(float saturationModifier) { this.saturationModifier = saturationModifier; return this; }
        public Builder m_38757_() { return this; }
        public FoodProperties m_38767_() { return new FoodProperties(nutrition, saturationModifier); }
    }
}
