package de.obnevio.explorersfieldcamp.client;

import de.obnevio.explorersfieldcamp.CampMenu;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

/** Shared screen for the barrel and the chopping block: a parchment board inside a wooden frame with gold trim. */
public final class CampScreen extends AbstractContainerScreen<CampMenu> {
    private static final int SHADOW = 0x99000000;
    private static final int FRAME = 0xFF3C291E;      // outer woodwork
    private static final int WOOD = 0xFF6A4730;
    private static final int TEAL = 0xFF17363D;       // title band
    private static final int TEAL_LIGHT = 0xFF28616A;
    private static final int GOLD = 0xFFD7AC63;
    private static final int GOLD_DARK = 0xFF9F7139;
    private static final int PARCHMENT = 0xFFECD7A9;
    private static final int PAPER_LIGHT = 0xFFF8ECCF;
    private static final int INK = 0xFF243235;

    private final boolean chopping;

    public CampScreen(CampMenu menu, Inventory playerInventory, Component title) {
        // The panel is 184 by 180; the centred labels below use x 92 as its middle.
        super(menu, playerInventory, title, 184, 180);
        this.chopping = menu.isChopping();
        this.titleLabelX = 14;
        // Title sits inside the teal band, which spans y 5 to 29.
        this.titleLabelY = 12;
        this.inventoryLabelX = 13;
        // Sits just inside the lower parchment panel, which starts at y 81.
        this.inventoryLabelY = 86;
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        int left = this.leftPos;
        int top = this.topPos;
        // Dim the whole screen behind the panel.
        graphics.fill(0, 0, this.width, this.height, 0x990C1417);

        // Shadow, then the woodwork: a frame with a gold inner rule and the wooden backing.
        graphics.fill(left + 3, top + 4, left + this.imageWidth + 3, top + this.imageHeight + 4, SHADOW);
        graphics.fill(left, top, left + this.imageWidth, top + this.imageHeight, FRAME);
        // Drawn one pixel inside the frame; the wood fill at an inset of 5 leaves frame and gold
        // rule showing around it.
        graphics.outline(left + 1, top + 1, this.imageWidth - 2, this.imageHeight - 2, GOLD);
        graphics.fill(left + 5, top + 5, left + this.imageWidth - 5, top + this.imageHeight - 5, WOOD);
        // Parchment panels for the machine area and the player inventory.
        graphics.fill(left + 8, top + 32, left + this.imageWidth - 8, top + 78, PARCHMENT);
        graphics.fill(left + 8, top + 81, left + this.imageWidth - 8, top + this.imageHeight - 3, PARCHMENT);

        // Title band with a gold rule beneath it.
        graphics.fill(left + 8, top + 5, left + this.imageWidth - 8, top + 29, TEAL);
        // Drawn after the teal band so this rule covers the band's bottom pixel row.
        graphics.fill(left + 8, top + 28, left + this.imageWidth - 8, top + 30, GOLD_DARK);
        graphics.fill(left + 9, top + 79, left + this.imageWidth - 9, top + 81, GOLD_DARK); // above the player inventory

        // Corner studs at inset 4 and at size minus 7, so the 3-pixel square ends 4 pixels from
        // the far edge, e.g. x 177 to 180 on a 184-wide panel.
        for (int cornerX : new int[] {4, this.imageWidth - 7}) {
            for (int cornerY : new int[] {4, this.imageHeight - 7}) {
                graphics.fill(left + cornerX, top + cornerY, left + cornerX + 3, top + cornerY + 3, GOLD);
                graphics.fill(left + cornerX + 1, top + cornerY + 1, left + cornerX + 2, top + cornerY + 2, TEAL_LIGHT);
            }
        }

        // The first slots belong to the machine and get the gold treatment; the rest are the player's inventory.
        int machineSlots = this.chopping ? 2 : 8;
        // Assumes the menu adds its machine slots first: 2 for the chopping block, 8 for the
        // barrel. If the menu's slot counts change, this count must change too, or player slots
        // get the machine styling.
        for (int i = 0; i < this.menu.slots.size(); i++) {
            Slot slot = this.menu.slots.get(i);
            int slotX = left + slot.x;
            int slotY = top + slot.y;
            boolean machine = i < machineSlots;
            // Each fill paints over the one before, giving a 2-pixel border, a 1-pixel bevel, the
            // 16 by 16 face and a 1-pixel shade line along its top.
            graphics.fill(slotX - 2, slotY - 2, slotX + 18, slotY + 18, machine ? GOLD_DARK : FRAME);
            graphics.fill(slotX - 1, slotY - 1, slotX + 17, slotY + 17, machine ? GOLD : WOOD);
            graphics.fill(slotX, slotY, slotX + 16, slotY + 16, machine ? 0xFFFDF2D5 : PAPER_LIGHT);
            graphics.fill(slotX, slotY, slotX + 16, slotY + 1, machine ? 0xFFCCB786 : 0xFFD4BC8C);
        }

        if (this.chopping) {
            // Input and output labels over their slots, joined by an arrow.
            graphics.centeredText(this.font, Component.translatable("explorersfieldcamp.chop.input"), left + 51, top + 34, INK);
            // Input and output labels are centred over their slots at x 51 and 133. The arrow and
            // ratio are centred at x 92, midway between them.
            graphics.centeredText(this.font, Component.translatable("explorersfieldcamp.chop.output"), left + 133, top + 34, INK);
            graphics.centeredText(this.font, "\u2192", left + 92, top + 49, TEAL_LIGHT);
            graphics.centeredText(this.font, Component.translatable("explorersfieldcamp.chop.ratio"), left + 92, top + 67, INK);
        } else {
            graphics.centeredText(this.font, Component.translatable("explorersfieldcamp.barrel.slots"), left + 92, top + 35, INK);
        }
    }

    @Override
    protected void extractLabels(GuiGraphicsExtractor graphics, int mouseX, int mouseY) {
        // Label coordinates are relative to the panel's top-left corner, not the screen. Text is
        // drawn without a shadow.
        graphics.text(this.font, this.title, this.titleLabelX, this.titleLabelY, GOLD, false);
        graphics.text(this.font, this.playerInventoryTitle, this.inventoryLabelX, this.inventoryLabelY, INK, false);
    }
}
