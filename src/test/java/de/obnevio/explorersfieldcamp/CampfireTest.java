/*
 * Tests the skewer campfire through clicks at chosen points on its top face, world ticks, breaking
 * it, and a client copy loaded from its update packet. The tests cover cooking by side, kettle
 * stew, and the values of the camp foods.
 */
package de.obnevio.explorersfieldcamp;

import java.util.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;
import static de.obnevio.explorersfieldcamp.ExplorersFieldCamp.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

class CampfireTest {
    BlockPos fire = new BlockPos(0, 64, 0);
    ServerLevel level;
    ServerPlayer player;

    CampfireTest() throws Exception {
        player = Camp.player(level = Camp.world(), new ItemStack(FIRE_ITEM));
        Camp.use(player, fire.below());
    }

    void ticks(int count) { while (count-- > 0) level.tick(); }

    /** A right-click holding the stack, at (x, z) tenths of a block on the fire's top. */
    boolean click(ItemStack held, int x, int z) {
        player.getInventory().setItem(0, held);
        // The fire spans 0 to 1 in x and z, so (9, 5) is 0.4 east of centre and picks skewer 3,
        // while (5, 9) picks 2 and (1, 5) picks 1.
        var hit = new BlockHitResult(new Vec3(x / 10.0, 65, z / 10.0), Direction.UP, fire, false);
        return ServerPlayerGameMode.useItemOn(player, InteractionHand.MAIN_HAND, hit).consumesAction();
    }

    /** Clicks the centre with a stack of three of each item; counts the items taken. */
    int useEach(Item... items) { return (int) Arrays.stream(items).filter(item -> click(new ItemStack(item, 3), 5, 5)).count(); }

    Item takeAt(int x, int z) {
        click(ItemStack.EMPTY, x, z);
        return player.getInventory().getItem(0).getItem();
    }

    List<Item> breakFire() {
        ServerPlayerGameMode.destroyBlock(player, fire);
        return level.drops.stream().map(ItemStack::getItem).toList();
    }

    /** The update tag loaded on a client, then rendered: each item and its x*10 + z position in tenths. */
    List<?> clientRender() {
        var server = level.getBlockEntity(fire);
        var client = new ClientLevel(level.dimension());
        client.setBlock(fire, level.getBlockState(fire), 3);
        var copy = client.getBlockEntity(fire);
        copy.loadWithComponents(new ValueInput(server.getUpdatePacket().tag()));
        assertEquals("" + server.saveWithoutMetadata(null), "" + copy.saveWithoutMetadata(null));
        // Positions pack as tenths x*10 + z, so 53 is x 0.5, z 0.3, the north skewer.
        return BlockEntityRenderers.render(copy).items.stream().flatMap(item -> List.of(item.stack().getItem(),
                Math.round(item.pose().m30() * 10) * 10 + Math.round(item.pose().m32() * 10)).stream()).toList();
    }

    @Test
    void skewersCookEachFoodAtItsSide() {
        var beef = new ItemStack(BEEF, 3);
        click(beef, 5, 5);
        // Only cod, potato and salmon go on; stick, kelp and the kettle are refused while food is
        // on the skewers.
        assertEquals(3, useEach(STICK, CAMP_KETTLE, COD, POTATO, SALMON, KELP));
        ticks(199);
        // At 199 ticks the salmon is still raw, and tick 200 cooks the rest.
        assertEquals(List.of(2, SALMON), List.of(beef.getCount(), takeAt(9, 5)));
        ticks(1);
        assertEquals(List.of(COOKED_BEEF, 53, COOKED_COD, 35, BAKED_POTATO, 57), clientRender());
        // Cooked cod is refused, and breaking drops only the beef still on its skewer.
        assertEquals(List.of(BAKED_POTATO, COOKED_COD, 0, List.of(COOKED_BEEF)), List.of(takeAt(5, 9), takeAt(1, 5), useEach(COOKED_COD), breakFire()));
    }

    @Test
    void kettleCooksStewFromThreeIngredients() {
        // The kettle and three ingredients fill the pot, and the second carrot, the cod and a
        // second kettle are refused.
        assertEquals(4, useEach(CAMP_KETTLE, CARROT, POTATO, BEEF, CARROT, COD, CAMP_KETTLE));
        assertTrue(level.getBlockState(fire).getValue(SkewerCampfireBlock.POT_FILLED));
        ticks(300);
        // An empty hand takes back the newest ingredient, the beef.
        assertEquals(BEEF, takeAt(5, 5));
        useEach(BEEF); // restarts the pot
        ticks(399);
        assertEquals(List.of(), clientRender());
        // 399 ticks after the restart the stew is not ready, so the bowl gets nothing; after one
        // more tick an empty hand takes nothing.
        assertEquals(0, useEach(BOWL));
        ticks(1);
        assertNull(takeAt(5, 5));
        // One bowl serves one stew and empties the pot, so the kettle comes off, then goes back on
        // with a carrot that breaking drops along with it.
        assertEquals(List.of(1, 1, CAMP_KETTLE, 2, List.of(CARROT, CAMP_KETTLE)), List.of(useEach(BOWL),
                player.getInventory().countItem(EXPEDITION_STEW), takeAt(5, 5), useEach(CAMP_KETTLE, CARROT), breakFire()));
    }

    @Test
    void foodsCarryTheirValues() {
        var values = "";
        for (var item : List.of(EXPEDITION_STEW, DRIED_MEAT, DRIED_FISH)) {
            var food = item.food();
            // Saturation is nutrition times modifier times 2, so this recovers the modifier, such
            // as 0.8 for stew.
            values += food.nutrition() + " " + food.saturation() / food.nutrition() / 2 + " ";
        }
        assertEquals("9 0.8 5 0.55 4 0.5 1 true", values + EXPEDITION_STEW.getDefaultMaxStackSize() + " " + (EXPEDITION_STEW.convertsTo() == BOWL));
    }
}
