// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Items {
    /**
     * Each is a plain Item: unlike Minecraft's, foods here have no food values and logs and planks
     * place no block.
     */
    public static final Item BOWL = item("bowl"), STICK = item("stick"), CARROT = item("carrot"), POTATO = item("potato"),
            BAKED_POTATO = item("baked_potato"), BROWN_MUSHROOM = item("brown_mushroom"), RED_MUSHROOM = item("red_mushroom"),
            BEEF = item("beef"), COOKED_BEEF = item("cooked_beef"), PORKCHOP = item("porkchop"), COOKED_PORKCHOP = item("cooked_porkchop"),
            MUTTON = item("mutton"), COOKED_MUTTON = item("cooked_mutton"), CHICKEN = item("chicken"), COOKED_CHICKEN = item("cooked_chicken"),
            RABBIT = item("rabbit"), COOKED_RABBIT = item("cooked_rabbit"), COD = item("cod"), COOKED_COD = item("cooked_cod"),
            SALMON = item("salmon"), COOKED_SALMON = item("cooked_salmon"), KELP = item("kelp"), DRIED_KELP = item("dried_kelp"),
            OAK_LOG = item("oak_log"), OAK_PLANKS = item("oak_planks"), SPRUCE_LOG = item("spruce_log"), SPRUCE_PLANKS = item("spruce_planks");

    private static Item item(String name) {
        return Registry.register(BuiltInRegistries.ITEM, Identifier.withDefaultNamespace(name), new Item(new Item.Properties()));
    }
}
