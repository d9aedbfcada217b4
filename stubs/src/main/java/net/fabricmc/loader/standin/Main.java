// Stand-in for Fabric Loader's game start.
package net.fabricmc.loader.standin;

import java.util.*;
import com.google.gson.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.creativetab.v1.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public final class Main {
    private static boolean loaded;

    /** Runs the main, then the client entrypoints, once per JVM, as the game starts a mod; tests start it here too. */
    public static synchronized void load() throws Exception {
        // Runs the client entrypoints too, as a game client does; a dedicated server runs only the
        // main ones.
        if (loaded) return;
        loaded = true;
        JsonObject entrypoints = Agent.modJson().getAsJsonObject("entrypoints");
        for (JsonElement e : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(e)).onInitialize();
        for (JsonElement e : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(e)).onInitializeClient();
    }

    public static void main(String[] args) throws Exception {
        load();
        JsonObject mod = Agent.modJson();
        String ns = mod.get("id").getAsString();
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
        // Each entry must name a class with a no-argument constructor; Fabric's default adapter
        // also accepts a Class::member form.
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    private static void print(String registry, Registry<?> entries, String ns) {
        System.out.println(registry + ": " + entries.keySet().stream().filter(id -> id.getNamespace().equals(ns)).map(Object::toString).toList());
    }
}
