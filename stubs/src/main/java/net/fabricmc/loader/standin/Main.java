// Stand-in for Fabric Loader's game start: runs the mod's entrypoints and prints what it registered.
package net.fabricmc.loader.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Arrays;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTabs;

public final class Main {
    public static void main(String[] args) throws Exception {
        JsonObject mod = Agent.modJson(), entrypoints = mod.getAsJsonObject("entrypoints");
        String ns = mod.get("id").getAsString();
        for (JsonElement e : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(e)).onInitialize();
        for (JsonElement e : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(e)).onInitializeClient();
        System.out.println("Loaded " + ns + " " + mod.get("version").getAsString());
        print("block", BuiltInRegistries.BLOCK, ns);
        print("item", BuiltInRegistries.ITEM, ns);
        print("block_entity_type", BuiltInRegistries.BLOCK_ENTITY_TYPE, ns);
        print("menu", BuiltInRegistries.MENU, ns);
        System.out.println("tools_and_utilities tab: " + CreativeModeTabEvents.displayItems(CreativeModeTabs.TOOLS_AND_UTILITIES).stream()
                .map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).toString()).toList());
        // Mixin merges each handler into its target under a name that keeps the handler's own.
        boolean mixed = Arrays.stream(LivingEntity.class.getDeclaredMethods()).anyMatch(m -> m.getName().contains("keepSleepingInTent"));
        System.out.println("tent mixin applied to LivingEntity: " + mixed);
        if (!mixed) System.exit(1);
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    private static void print(String registry, Registry<?> entries, String ns) {
        System.out.println(registry + ": " + entries.keySet().stream().filter(id -> id.getNamespace().equals(ns)).map(Object::toString).toList());
    }
}
