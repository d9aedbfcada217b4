// Stand-in for Minecraft's FoodProperties.
package net.minecraft.world.food;

/**
 * The game's record also has an always-edible flag, which this one lacks.
 */
public record FoodProperties(int nutrition, float saturation) {
    public static class Builder {
        private int nutrition;
        private float modifier;

        public Builder nutrition(int nutrition) { this.nutrition = nutrition; return this; }
        public Builder saturationModifier(float modifier) { this.modifier = modifier; return this; }
        public FoodProperties build() { return new FoodProperties(nutrition, nutrition * modifier * 2.0F); }
    }
}
