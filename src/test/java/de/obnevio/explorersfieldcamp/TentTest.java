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
    static BlockPos b(int x, int z) { return new BlockPos(x, 64, z); }
    static void m(Player x, String k) { assertTrue(("" + x.lastOverlayMessage).contains(k)); }
    BlockPos[] at = {b(0, 0), b(-1, 0), b(0, -1), b(-1, -1)};
    ItemStack k = new ItemStack(EXPEDITION_TENT, 3);
    ServerLevel w; ServerPlayer p;

    @BeforeEach
    void pitchTentAndOneBehind() throws Exception { use(p = player(w = world(), k), at[0].below()); use(p, b(0, -2).below()); }

    @Test
    void pitchAndFailedSpots() {
        for (int i = 0; i < 4; i++) {
            var s = w.getBlockState(at[i]);
            assertEquals(i, s.getValue(TentBlock.PART).ordinal()); // walls show FACING
            assertEquals(TentBlock.box(14 - i % 2 * 14, 0, 0, 16 - i % 2 * 14, 17, 16), s.getCollisionShape(w, at[i]));
        }
        for (int y = 66; --y > 62;) { // above, spot, ground
            var q = new BlockPos(3, y, -1);
            w.setBlock(q, TENT.defaultBlockState(), 3);
            use(p, b(4, 0).below());
            assertTrue(w.isEmptyBlock(b(4, 0)) && k.getCount() == 1 && p.lastOverlayMessage == null);
            w.removeBlock(q, false);
        }
        var c = new Player(new ClientLevel(Level.OVERWORLD));
        c.getInventory().setItem(0, k);
        use(c, at[0]); m(c, "no_space");
    }

    @Test
    void sleepRules() {
        var n = new ServerLevel(Level.NETHER); n.setBlock(at[0], TENT.defaultBlockState(), 3);
        p.setLevel(n); use(p, at[0]); m(p, "sleep_forbidden");
        p.setLevel(w); use(p, at[3]); m(p, "no_sleep");
        w.setDayTime(13000);
        use(p, b(0, -2)); m(p, "too_far");
        use(p, at[1]); w.tick();
        assertEquals(at[2], p.getSleepingPos().get());
        assertEquals(Direction.NORTH, p.getBedOrientation());
        assertEquals("CONSUME", "" + use(p, at[0]));
    }

    @Test
    void strikeNeighbourCreative() {
        ServerPlayerGameMode.destroyBlock(p, at[2]);
        for (var q : at) assertTrue(w.isEmptyBlock(q) && isTentBlock(w.getBlockState(q.relative(Direction.NORTH, 2))));
        p.getAbilities().instabuild = true;
        use(p, at[0].below());
        ServerPlayerGameMode.destroyBlock(p, at[1]);
        assertTrue(w.isEmptyBlock(at[0]) && k.getCount() == 1 && w.drops.size() == 1 && w.drops.get(0).is(EXPEDITION_TENT));
    }
}
