/*
 * Pitches two expedition tents from a stack of three kits and checks their part layout and
 * collision walls, the rules for sleeping in one, and that breaking one part removes the whole
 * tent. pitchTwoTents uses the kit on the ground under (0, 0) and under (0, -2), and the tests
 * read tent A's four positions from the tent array in TentPart order. shows passes when the
 * player's last overlay message contains the given key.
 */
package de.obnevio.explorersfieldcamp;

import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import org.junit.jupiter.api.*;
import static de.obnevio.explorersfieldcamp.Camp.*;
import static de.obnevio.explorersfieldcamp.ExplorersFieldCamp.*;
import static org.junit.jupiter.api.Assertions.*;

class TentTest {
    // Tent A in the order of TentPart; tent B stands right behind it, at z -2 and -3.
    BlockPos[] tent = {at(0, 0), at(-1, 0), at(0, -1), at(-1, -1)};
    /**
     * Setup spends two of the three kits, so the later checks expect a count of one.
     */
    ItemStack kits = new ItemStack(EXPEDITION_TENT, 3);
    ServerLevel level;
    ServerPlayer player;

    static BlockPos at(int x, int z) { return new BlockPos(x, 64, z); }
    static void shows(Player player, String key) { assertTrue(("" + player.lastOverlayMessage).contains(key)); }

    @BeforeEach
    void pitchTwoTents() throws Exception {
        use(player = player(level = world(), kits), tent[0].below());
        use(player, at(0, -2).below());
    }

    @Test
    void pitchFacesThePlayerAndFailsWithoutSpace() {
        // For i = 0 the wall spans x 14 to 16, for i = 1 x 0 to 2, and i % 2 repeats this for
        // parts 2 and 3; all walls are 17 pixels high.
        for (int i = 0; i < 4; i++) {
            var state = level.getBlockState(tent[i]);
            assertEquals(i, state.getValue(TentBlock.PART).ordinal());
            // Facing south, left parts wall off the east side, right parts the west side.
            assertEquals(TentBlock.box(14 - i % 2 * 14, 0, 0, 16 - i % 2 * 14, 17, 16), state.getCollisionShape(level, tent[i]));
        }
        for (int y = 65; y > 62; y--) { // the block above a spot, the spot, its ground
            var taken = new BlockPos(3, y, -1);
            // A tent at (4, 0) would also cover x 3, z -1, so a tent block there at each height
            // blocks the pitch; on the server it must fail with nothing placed, no kit used and no
            // message.
            level.setBlock(taken, TENT.defaultBlockState(), 3);
            use(player, at(4, 0).below());
            assertTrue(level.isEmptyBlock(at(4, 0)) && kits.getCount() == 1 && player.lastOverlayMessage == null);
            level.removeBlock(taken, false);
        }
        // On a client level, pitching onto a tent block shows the no_space message instead of
        // failing silently.
        var client = new Player(new ClientLevel(Level.OVERWORLD));
        client.getInventory().setItem(0, kits);
        use(client, tent[0]);
        shows(client, "no_space");
    }

    @Test
    void sleepFollowsTheBedRule() {
        var nether = new ServerLevel(Level.NETHER);
        nether.setBlock(tent[0], TENT.defaultBlockState(), 3);
        player.setLevel(nether);
        use(player, tent[0]);
        shows(player, "sleep_forbidden");
        player.setLevel(level);
        // In the daytime a tent refuses sleep with no_sleep; setting the time to 13000 makes the
        // next clicks test distance and bed placement.
        use(player, tent[3]);
        shows(player, "no_sleep");
        level.setDayTime(13000);
        use(player, at(0, -2));
        shows(player, "too_far");
        // Clicking part 1 puts the player to sleep at part 2's position, facing north.
        use(player, tent[1]);
        level.tick();
        assertEquals(tent[2], player.getSleepingPos().get());
        assertEquals(Direction.NORTH, player.getBedOrientation());
        assertEquals("CONSUME", "" + use(player, tent[0]));
    }

    @Test
    void strikeRemovesOneTentAndDropsOneKit() {
        // Breaking one part of tent A clears all four of its blocks, while tent B, two blocks
        // north, stays standing.
        ServerPlayerGameMode.destroyBlock(player, tent[2]);
        for (var pos : tent) assertTrue(level.isEmptyBlock(pos) && isTentBlock(level.getBlockState(pos.relative(Direction.NORTH, 2))));
        player.getAbilities().instabuild = true;
        use(player, tent[0].below());
        ServerPlayerGameMode.destroyBlock(player, tent[1]);
        // With instabuild on, the pitch left the kit count at one, and after both strikes the
        // level holds a single drop, a kit.
        assertTrue(level.isEmptyBlock(tent[0]) && kits.getCount() == 1 && level.drops.size() == 1 && level.drops.get(0).is(EXPEDITION_TENT));
    }
}
