// Stand-in for Fabric API's CreativeModeTabEvents: a tab's items are what its callbacks accept, in order.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public final class CreativeModeTabEvents {
    private static final Map<ResourceKey<CreativeModeTab>, Event<ModifyOutput>> EVENTS = new HashMap<>();

    public static Event<ModifyOutput> modifyOutputEvent(ResourceKey<CreativeModeTab> tab) {
        return EVENTS.computeIfAbsent(tab, key -> new Event<>(listeners -> output -> listeners.forEach(l -> l.modifyOutput(output))));
    }

    /** Host side: builds the tab's contents as the game does when the tab opens. */
    public static List<ItemStack> displayItems(ResourceKey<CreativeModeTab> tab) {
        List<ItemStack> items = new ArrayList<>();
        modifyOutputEvent(tab).invoker().modifyOutput(item -> items.add(new ItemStack(item)));
        return items;
    }

    @FunctionalInterface
    public interface ModifyOutput {
        void modifyOutput(CreativeModeTab.Output output);
    }
}
