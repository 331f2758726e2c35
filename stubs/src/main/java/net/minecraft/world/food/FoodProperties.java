// Stand-in of Minecraft's FoodProperties for this project: marks an item as food, built the way the mod builds its foods.
package net.minecraft.world.food;

public class FoodProperties {
    private FoodProperties() {}

    public static class Builder {
        public Builder m_38760_(int nutrition) { return this; }
        public Builder m_38758_(float saturationModifier) { return this; }
        public Builder m_38757_() { return this; }
        public FoodProperties m_38767_() { return new FoodProperties(); }
    }
}
