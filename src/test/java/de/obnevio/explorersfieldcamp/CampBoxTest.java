package de.obnevio.explorersfieldcamp;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.*;
import org.junit.jupiter.api.*;
import static de.obnevio.explorersfieldcamp.Camp.*;
import static de.obnevio.explorersfieldcamp.ExplorersFieldCamp.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

class CampBoxTest {
  BlockPos at = new BlockPos(0, 64, 0);
  ServerLevel l;
  ServerPlayer p;
  CampInventoryBlockEntity b;

  CampBoxTest() throws Exception { l = world(); }

  void open(Item k, Item i, int n) {
    use(p = player(l, s(k, 1)), at.below());
    p.getInventory().setItem(0, s(i, n));
    use(p, at);
    b = (CampInventoryBlockEntity) l.getBlockEntity(at);
  }

  ItemStack s(Item i, int n) { return new ItemStack(i, n); }
  int c(int k) { return b.getItem(k).getCount(); }
  void t(int n) { while (n-- > 0) l.tick(); }
  void out(Item i, int n) { b.setItem(1, s(i, n)); t(1); }
  ValueInput save() { return new ValueInput(b.saveWithoutMetadata(l.registryAccess())); }

  @Test
  void barrel() {
    open(BARREL_ITEM, STICK, 5);
    var m = p.containerMenu;
    m.quickMoveStack(p, 35);
    var tag = save();
    m.quickMoveStack(p, 0);
    (b = new CampInventoryBlockEntity(at, null, false)).loadWithComponents(tag);
    assertTrue(m.slots.size() == 44 && m.slots.get(8).container == p.getInventory() && p.getInventory().countItem(STICK) == 5 && c(0) == 5);
  }

  @Test
  void chop() {
    open(CHOP_ITEM, OAK_LOG, 2);
    p.containerMenu.quickMoveStack(p, 29);
    t(1);
    var tag = save();
    for (int k : new int[2]) {
      t(19);
      assertEquals(8, c(1));
      t(1);
      assertTrue(c(0) == 0 && c(1) == 16 && b.getItem(1).is(OAK_PLANKS));
      t(20);
      b.loadWithComponents(tag);
    }
  }

  @Test
  void chopRules() {
    ItemStack x = s(STICK, 1), o = s(OAK_LOG, 1);
    open(CHOP_ITEM, STICK, 1);
    var m = p.containerMenu.slots;
    assertFalse(m.get(0).mayPlace(x) || b.canPlaceItem(0, x) || m.get(1).mayPlace(o) || b.canPlaceItem(1, o));
    b.setItem(0, s(SPRUCE_LOG, 9));
    out(SPRUCE_PLANKS, 57);
    out(OAK_PLANKS, 8);
    out(SPRUCE_PLANKS, 56);
    assertTrue(c(0) == 8 && c(1) == 64);
  }

  @Test
  void screen() {
    var mc = net.minecraft.client.Minecraft.getInstance();
    for (Item i : new Item[] {BARREL_ITEM, CHOP_ITEM}) {
      open(i, STICK, 0);
      var g = mc.render(0, 0).getImage();
      var v = p.containerMenu.slots;
      // Gold left of machine slots, wood of player slots.
      for (var s : v) assertEquals(v.indexOf(s) < v.size() - 36 ? 0xFFD7AC63 : 0xFF6A4730, g.getRGB((mc.guiWidth - 186) / 2 + s.x, (mc.guiHeight - 164) / 2 + s.y));
      l.removeBlock(at, false);
    }
  }
}
