/*
 * Checks a drying rack placed through Camp: which food it takes, how items dry after DRY_TICKS
 * ticks, how its contents survive a reload, how a turned rack draws them and what breaking it
 * drops. placeRack gives each test a fresh level, player and rack, and hang and after drive that
 * shared rack through clicks and ticks.
 */
package de.obnevio.explorersfieldcamp;

import java.util.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.*;
import org.junit.jupiter.api.*;
import static de.obnevio.explorersfieldcamp.ExplorersFieldCamp.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

class RackTest {
    BlockPos at = new BlockPos(0, 64, 0);
    int dryTicks = DryingRackBlockEntity.DRY_TICKS;
    ServerLevel level;
    ServerPlayer player;
    DryingRackBlockEntity rack;

    @BeforeEach
    void placeRack() throws Exception {
        // The item is used on the block below `at`, so the rack should stand at `at`; if placement
        // fails, the next line leaves rack null.
        Camp.use(player = Camp.player(level = Camp.world(), new ItemStack(RACK_ITEM)), at.below());
        rack = (DryingRackBlockEntity) level.getBlockEntity(at);
    }

    /** Right-clicks with two of each item in turn; returns the stack last held. */
    ItemStack hang(Item... items) {
        var inventory = player.getInventory();
        for (Item item : items) {
            inventory.setItem(0, new ItemStack(item, 2));
            Camp.use(player, at);
        }
        return inventory.getItem(0);
    }

    void after(int ticks, Item... rods) {
        while (ticks-- > 0) level.tick();
        // copyOf pads the expected items with null up to four, so the rack must report exactly
        // four slots and each empty one must map to null.
        assertArrayEquals(Arrays.copyOf(rods, 4), rack.items().stream().map(ItemStack::getItem).toArray());
    }

    /**
     * m30 is the x translation of each drawn item's pose, so this lists the x position of every
     * item the renderer draws.
     */
    List<Float> drawnX() { return BlockEntityRenderers.render(rack).items.stream().map(item -> item.pose().m30()).toList(); }

    @Test
    void hangsDriesAndTurnsWithTheRack() {
        var state = rack.getBlockState();
        assertEquals(Direction.SOUTH, state.getValue(DryingRackBlock.FACING));
        assertEquals(1, hang(BEEF, COD).getCount());
        after(dryTicks - 1, BEEF, COD);
        // The tag is taken one tick before drying ends and before the cod is taken off, so loading
        // it back restores the cod and its progress, and a single tick then dries both.
        var tag = rack.getUpdatePacket().tag();
        assertTrue(hang((Item) null).is(COD));
        rack.loadWithComponents(new ValueInput(tag));
        after(1, DRIED_MEAT, DRIED_FISH);
        assertEquals(2, Set.copyOf(drawnX()).size());
        // A new rack facing east, on a client level, loads the same tag and shows the raw items;
        // its first item is drawn beyond x 0.5, so the layout turns with FACING.
        rack = new DryingRackBlockEntity(at, state.setValue(DryingRackBlock.FACING, Direction.EAST));
        rack.setLevel(new ClientLevel(null));
        rack.loadWithComponents(new ValueInput(tag));
        after(0, BEEF, COD);
        assertTrue(drawnX().get(0) > 0.5F);
    }

    @Test
    void refusesWhatDoesNotDryAndDropsWhatHangs() {
        player.getAbilities().instabuild = true;
        assertEquals(2, hang(DRIED_MEAT, SALMON).getCount());
        after(dryTicks / 2, SALMON);
        hang(PORKCHOP, BEEF, RABBIT, MUTTON);
        // Salmon has dried over two waits of dryTicks / 2, and the four rods are full, so the
        // mutton found no place.
        after(dryTicks / 2, DRIED_FISH, PORKCHOP, BEEF, RABBIT);
        ServerPlayerGameMode.destroyBlock(player, at);
        assertEquals(4, level.drops.size());
    }
}
