/*
 * Tests the barrel and chopping block by placing one with open, then driving its menu, world ticks
 * and save data. The tests cover quick-move between machine and player slots, log chopping and its
 * cooldown across saves, the slot rules, and the slot border colours on screen.
 */
package de.obnevio.explorersfieldcamp;

import net.minecraft.client.*;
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
    ServerLevel level;
    ServerPlayer player;
    CampInventoryBlockEntity box;

    CampBoxTest() throws Exception { level = world(); }

    /** Places the block with its item, then opens it holding count of the item. */
    void open(Item block, Item held, int count) {
        // Clicking the top of the floor block below at places the held block at at, before the
        // held item is swapped and the block opened.
        use(player = player(level, new ItemStack(block)), at.below());
        player.getInventory().setItem(0, new ItemStack(held, count));
        use(player, at);
        box = (CampInventoryBlockEntity) level.getBlockEntity(at);
    }

    int count(int slot) { return box.getItem(slot).getCount(); }
    void ticks(int count) { while (count-- > 0) level.tick(); }
    void tickWithOutput(Item planks, int count) { box.setItem(1, new ItemStack(planks, count)); ticks(1); }
    ValueInput save() { return new ValueInput(box.saveWithoutMetadata(level.registryAccess())); }

    @Test
    void barrelMovesAndKeepsItems() {
        open(BARREL_ITEM, STICK, 5);
        var menu = player.containerMenu;
        // The barrel's 8 machine slots come first, so the hotbar starts at 8 + 27 = 35, and the 5
        // sticks move into slot 0 before the snapshot.
        menu.quickMoveStack(player, 35);
        var saved = save();
        menu.quickMoveStack(player, 0);
        (box = new CampInventoryBlockEntity(at, null, false)).loadWithComponents(saved);
        // 44 is 8 machine slots plus 36 player slots, and the reloaded box still holds 5 sticks
        // after the player took 5 back.
        assertTrue(menu.slots.size() == 44 && menu.slots.get(8).container == player.getInventory());
        assertTrue(player.getInventory().countItem(STICK) == 5 && count(0) == 5);
    }

    @Test
    void chopsALogThenWaitsTwentyTicksAndKeepsTheCooldown() {
        open(CHOP_ITEM, OAK_LOG, 2);
        // With 2 machine slots the hotbar starts at 29, so both logs go into the input slot.
        player.containerMenu.quickMoveStack(player, 29);
        ticks(1);
        var saved = save();
        for (int round = 0; round < 2; round++) {
            ticks(20);
            // Reloading the snapshot taken after the first tick repeats the same timing, 8 planks
            // after 20 more ticks and 16 on the next, so the cooldown survives a save.
            assertEquals(8, count(1));
            ticks(1);
            assertTrue(count(0) == 0 && count(1) == 16 && box.getItem(1).is(OAK_PLANKS));
            ticks(20);
            box.loadWithComponents(saved);
        }
    }

    @Test
    void chopRefusesNonLogsAndStopsOnAFullOrOtherOutput() {
        ItemStack stick = new ItemStack(STICK), log = new ItemStack(OAK_LOG);
        open(CHOP_ITEM, STICK, 1);
        var slots = player.containerMenu.slots;
        assertFalse(slots.get(0).mayPlace(stick) || box.canPlaceItem(0, stick) || slots.get(1).mayPlace(log) || box.canPlaceItem(1, log));
        box.setItem(0, new ItemStack(SPRUCE_LOG, 9));
        // With 9 spruce logs, 57 + 8 = 65 overflows 64 and oak planks do not match, so neither of
        // these ticks chops; 56 + 8 = 64 fits, leaving 8 logs.
        tickWithOutput(SPRUCE_PLANKS, 57);
        tickWithOutput(OAK_PLANKS, 8);
        tickWithOutput(SPRUCE_PLANKS, 56);
        assertTrue(count(0) == 8 && count(1) == 64);
    }

    @Test
    void screenDrawsMachineSlotsGoldAndPlayerSlotsWood() {
        var client = Minecraft.getInstance();
        for (Item block : new Item[] {BARREL_ITEM, CHOP_ITEM}) {
            open(block, STICK, 0);
            var image = client.render(0, 0).getImage();
            var slots = player.containerMenu.slots;
            // The pixel left of each slot: its border.
            for (var slot : slots) {
                // The last 36 slots are the player's, and the offsets centre a 186 by 164 panel on
                // the GUI.
                assertEquals(slots.indexOf(slot) < slots.size() - 36 ? 0xFFD7AC63 : 0xFF6A4730,
                        image.getRGB((client.guiWidth - 186) / 2 + slot.x, (client.guiHeight - 164) / 2 + slot.y));
            }
            level.removeBlock(at, false);
        }
    }
}
