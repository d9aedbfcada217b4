/*
 * Starts the mod once through the loader's Main.load, then checks the ids the mod registered under
 * MOD_ID, the order of its items in the tools and utilities tab, that the tent mixin reached
 * LivingEntity, and that the client side links both camp menus to CampScreen and both block entity
 * types to their renderers.
 */
package de.obnevio.explorersfieldcamp.client;

import java.util.*;
import de.obnevio.explorersfieldcamp.*;
import net.fabricmc.fabric.api.creativetab.v1.*;
import net.fabricmc.loader.standin.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import org.junit.jupiter.api.*;
import static de.obnevio.explorersfieldcamp.ExplorersFieldCamp.*;
import static org.junit.jupiter.api.Assertions.*;

class LoadTest {
    @BeforeAll
    static void load() throws Exception {
        // Main.load runs its entrypoints at most once per JVM, so several test classes can call it
        // safely.
        Main.load();
    }

    private static List<String> ids(Registry<?> registry) {
        // Keeps only ids in the mod's namespace, as bare paths, in the order keySet yields; the
        // block, block entity and menu assertions take that order as fixed.
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(MOD_ID)).map(id -> id.getPath()).toList();
    }

    @Test
    void modLoadRegistersBlocksItemsEntitiesMenusTabAndMixin() {
        assertEquals(List.of("tent_piece", "map_table", "expedition_barrel", "chopping_block", "skewer_campfire", "drying_rack"), ids(BuiltInRegistries.BLOCK));
        assertEquals(List.of("skewer_campfire", "drying_rack", "expedition_barrel", "chopping_block"), ids(BuiltInRegistries.BLOCK_ENTITY_TYPE));
        assertEquals(List.of("expedition_barrel", "chopping_block"), ids(BuiltInRegistries.MENU));
        List<String> tab = List.of("expedition_tent", "map_table", "expedition_barrel", "chopping_block", "skewer_campfire",
                "camp_kettle", "drying_rack", "expedition_stew", "dried_meat", "dried_fish");
        // Items are compared sorted, so only the set matters here; the next assertion pins the
        // order in which the tab lists them.
        assertEquals(tab.stream().sorted().toList(), ids(BuiltInRegistries.ITEM).stream().sorted().toList());
        assertEquals(tab, CreativeModeTabEvents.displayItems(CreativeModeTabs.TOOLS_AND_UTILITIES).stream()
                .map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList());
        // The handler name shows up among LivingEntity's own declared methods only if the class
        // was transformed as it loaded.
        assertTrue(Arrays.stream(LivingEntity.class.getDeclaredMethods()).anyMatch(m -> m.getName().contains("keepSleepingInTent")));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void clientLoadRegistersScreensAndRenderers() {
        Player player = new Player(new ClientLevel(Level.OVERWORLD));
        for (var menu : List.of(BARREL_MENU, CHOP_MENU)) {
            MenuScreens.ScreenConstructor screen = MenuScreens.constructor(menu);
            // Both menus open CampScreen; the last argument is true only for the chopping menu.
            CampMenu campMenu = CampMenu.client(1, player.getInventory(), new BlockPos(0, 64, 0), menu == CHOP_MENU);
            assertInstanceOf(CampScreen.class, screen.create(campMenu, player.getInventory(), Component.translatable("camp")));
        }
        assertInstanceOf(SkewerCampfireRenderer.class, BlockEntityRenderers.create(FIRE_ENTITY));
        assertInstanceOf(DryingRackRenderer.class, BlockEntityRenderers.create(RACK_ENTITY));
    }
}
