package de.obnevio.explorersfieldcamp;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.*;
import org.junit.jupiter.api.*;
import static de.obnevio.explorersfieldcamp.ExplorersFieldCamp.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

class RackTest {
    BlockPos P = new BlockPos(0, 64, 0);
    int T = DryingRackBlockEntity.DRY_TICKS;
    ServerLevel l; ServerPlayer p; DryingRackBlockEntity r;
    @BeforeEach void rack() throws Exception { Camp.use(p = Camp.player(l = Camp.world(), new ItemStack(RACK_ITEM)), P.below()); r = (DryingRackBlockEntity) l.getBlockEntity(P); }
    ItemStack hang(Item... h) { var v = p.getInventory(); for (Item i : h) { v.setItem(0, new ItemStack(i, 2)); Camp.use(p, P); } return v.getItem(0); }
    void at(int t, Item... e) { while (t-- > 0) l.tick(); assertArrayEquals(Arrays.copyOf(e, 4), r.items().stream().map(ItemStack::getItem).toArray()); }
    List<Float> draw() { return net.minecraft.client.renderer.blockentity.BlockEntityRenderers.render(r).items.stream().map(i -> i.pose().m30()).toList(); }
    @Test void j10() {
        var s = r.getBlockState(); var f = DryingRackBlock.FACING; assertEquals(Direction.SOUTH, s.getValue(f));
        assertEquals(1, hang(BEEF, COD).getCount()); at(T - 1, BEEF, COD);
        var t = r.getUpdatePacket().tag(); assertTrue(hang((Item) null).is(COD));
        r.loadWithComponents(new ValueInput(t)); at(1, DRIED_MEAT, DRIED_FISH); assertEquals(2, Set.copyOf(draw()).size());
        r = new DryingRackBlockEntity(P, s.setValue(f, Direction.EAST)); r.setLevel(new net.minecraft.client.multiplayer.ClientLevel(null));
        r.loadWithComponents(new ValueInput(t)); at(0, BEEF, COD); assertTrue(draw().get(0) > .5);
    }
    @Test void rules() {
        p.getAbilities().instabuild = true; assertEquals(2, hang(DRIED_MEAT, SALMON).getCount()); at(T / 2, SALMON);
        hang(PORKCHOP, BEEF, RABBIT, MUTTON); at(T / 2, DRIED_FISH, PORKCHOP, BEEF, RABBIT);
        ServerPlayerGameMode.destroyBlock(p, P); assertEquals(4, l.drops.size());
    }
}
