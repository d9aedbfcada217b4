package de.obnevio.explorersfieldcamp;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Finds the planks of a log's wood by its id: oak_log, stripped_oak_log, oak_wood and
 * stripped_oak_wood all give oak_planks, and crimson_stem or crimson_hyphae give crimson_planks.
 */
final class LogToPlanks {
    private static final String[] LOG_SUFFIXES = { "_log", "_wood", "_stem", "_hyphae" };

    private LogToPlanks() {
    }

    /**
     * null for an empty stack, anything that is not a log, or a log whose planks are not
     * registered.
     */
    static Item forLog(ItemStack stack) {
        if (stack.isEmpty()) {
            return null;
        }
        Identifier id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        String path = id.getPath().startsWith("stripped_") ? id.getPath().substring("stripped_".length()) : id.getPath();
        for (String suffix : LOG_SUFFIXES) {
            if (path.endsWith(suffix)) {
                String wood = path.substring(0, path.length() - suffix.length());
                return BuiltInRegistries.ITEM.getOptional(Identifier.fromNamespaceAndPath(id.getNamespace(), wood + "_planks")).orElse(null);
            }
        }
        return null;
    }
}
