// Stand-in for Minecraft's Item and its Properties (stack size, food, converts-to).
package net.minecraft.world.item;

import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.context.*;

public class Item {
    private final Properties properties;

    public Item(Properties properties) { this.properties = properties; }

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public int getDefaultMaxStackSize() { return properties.maxStackSize; }
    public FoodProperties food() { return properties.food; }
    public Item convertsTo() { return properties.convertsTo; }

    @Override public String toString() { return properties.id == null ? "Item" : properties.id.identifier().toString(); }

    public static class Properties {
        ResourceKey<Item> id;
        int maxStackSize = 64;
        FoodProperties food;
        Item convertsTo;

        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        public Properties stacksTo(int size) { maxStackSize = size; return this; }
        public Properties food(FoodProperties food) { this.food = food; return this; }
        public Properties usingConvertsTo(Item item) { convertsTo = item; return this; }
        /**
         * Does nothing in this stub; Minecraft's makes the item's description id the block's.
         */
        public Properties useBlockDescriptionPrefix() { return this; }
    }
}
