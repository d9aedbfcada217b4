/*
 * Shows a map-table screen with a terrain snapshot around the table position, captured through
 * LocalTerrainMap at one of three block-per-cell scales. The snapshot is drawn as a colour grid
 * with table and player markers, next to a panel giving the biome, dimension, coordinates and
 * covered radius. The snapshot is taken in init and again only when a zoom button changes the
 * scale, so each frame just redraws the stored grid. Every layout position is recomputed from the
 * current screen size through the frame helpers. mouseClicked uses the same zoom helpers as
 * drawing, so the hit areas match the buttons on screen.
 */
package de.obnevio.explorersfieldcamp.client;

import de.obnevio.explorersfieldcamp.ExplorersFieldCamp;

import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.level.biome.Biome;

final class MapTableScreen extends Screen {
	/**
	 * Blocks per map cell for each zoom step; scaleIndex starts at 1, so the screen opens at 2
	 * blocks per cell, and the minus and plus buttons step to 1 or 4.
	 */
	private static final int[] SCALES = { 1, 2, 4 };
	private static final int WOOD = 0xFF2B201B;
	private static final int LEATHER = 0xFF513A2A;
	private static final int BRASS = 0xFFD4A45C;
	private static final int PALE_BRASS = 0xFFF2D496;
	private static final int PAPER = 0xFFF3E2BC;
	private static final int INK = 0xFF283D3D;
	private static final int TEAL = 0xFF116B72;
	private static final Identifier MAP_EMBLEM = ExplorersFieldCamp.id("textures/block/map.png");
	private final BlockPos tablePos;
	/**
	 * Null when no client level existed at capture time; drawMap then leaves the whole area in the
	 * unknown colour.
	 */
	private LocalTerrainMap terrain;
	private int scaleIndex = 1;

	MapTableScreen(BlockPos tablePos) {
		super(Component.translatable("explorersfieldcamp.map.title"));
		// Kept immutable so the map centre, coordinates and biome lookup keep referring to the
		// same block even if the caller later changes a mutable position.
		this.tablePos = tablePos.immutable();
	}

	@Override
	protected void init() {
		this.captureTerrain();
	}

	private void captureTerrain() {
		ClientLevel level = this.minecraft.level;
		// The capture is tied to the current scale, so every scaleIndex change must be followed by
		// this call, or the grid would disagree with the player marker and radius, which read the
		// scale directly.
		this.terrain = level == null ? null : LocalTerrainMap.capture(level, this.tablePos, SCALES[this.scaleIndex]);
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
		graphics.fill(0, 0, this.width, this.height, 0xC6161717);
		int frameX = this.frameX();
		int frameY = this.frameY();
		int frameWidth = this.frameWidth();
		int frameHeight = this.frameHeight();
		this.drawFrame(graphics, frameX, frameY, frameWidth, frameHeight);
		graphics.centeredText(this.font, this.title, frameX + frameWidth / 2, frameY + 12, INK);
		graphics.text(this.font, Component.translatable("explorersfieldcamp.map.zoom"), frameX + 15, frameY + 13, INK, false);
		this.drawZoomButton(graphics, this.zoomMinusX(), this.zoomY(), '-', mouseX, mouseY, this.scaleIndex == 0);
		this.drawZoomButton(graphics, this.zoomPlusX(), this.zoomY(), '+', mouseX, mouseY,
				this.scaleIndex == SCALES.length - 1);
		graphics.blit(RenderPipelines.GUI_TEXTURED, MAP_EMBLEM, frameX + frameWidth - 34, frameY + 7,
				0.0F, 0.0F, 23, 23, 32, 32, 32, 32);
		int mapX = frameX + 17;
		int mapY = frameY + 41;
		int mapSize = this.mapSize();
		this.drawMap(graphics, mapX, mapY, mapSize);
		// The info column starts 17 px right of the map and ends 16 px inside the frame's right
		// edge.
		this.drawInformation(graphics, mapX + mapSize + 17, mapY, frameX + frameWidth - 16);
		Component footer = Component.translatable("explorersfieldcamp.map.footer");
		graphics.centeredText(this.font, footer, frameX + frameWidth / 2, frameY + frameHeight - 15, INK);
		super.extractRenderState(graphics, mouseX, mouseY, delta);
	}

	private void drawFrame(GuiGraphicsExtractor graphics, int x, int y, int width, int height) {
		graphics.fill(x + 3, y + 4, x + width + 3, y + height + 4, 0x88000000);
		graphics.fill(x, y, x + width, y + height, WOOD);
		graphics.outline(x + 1, y + 1, width - 2, height - 2, BRASS);
		graphics.fill(x + 5, y + 5, x + width - 5, y + height - 5, LEATHER);
		graphics.fill(x + 9, y + 9, x + width - 9, y + height - 9, PAPER);
		graphics.fill(x + 10, y + 31, x + width - 10, y + 33, BRASS);
		// Bottom rule sits at height - 26; drawInformation uses the same offset to decide whether
		// the radius line still fits above it.
		graphics.fill(x + 12, y + height - 26, x + width - 12, y + height - 25, BRASS);
		// One brass stud with a teal centre in each of the four corners of the leather border.
		for (int cornerX : new int[] { x + 7, x + width - 10 }) {
			for (int cornerY : new int[] { y + 7, y + height - 10 }) {
				graphics.fill(cornerX, cornerY, cornerX + 4, cornerY + 4, BRASS);
				graphics.fill(cornerX + 1, cornerY + 1, cornerX + 3, cornerY + 3, 0xFF105C66);
			}
		}
	}

	private void drawMap(GuiGraphicsExtractor graphics, int x, int y, int size) {
		graphics.fill(x - 5, y - 5, x + size + 5, y + size + 5, WOOD);
		graphics.outline(x - 4, y - 4, size + 8, size + 8, BRASS);
		graphics.fill(x - 2, y - 2, x + size + 2, y + size + 2, 0xFFB9955D);
		graphics.fill(x, y, x + size, y + size, LocalTerrainMap.UNKNOWN);
		if (this.terrain != null) {
			for (int row = 0; row < LocalTerrainMap.GRID; row++) {
				// Cell edges come from integer division of row * size, so the rows fill exactly
				// size pixels with no gaps even when size is not a multiple of GRID; neighbouring
				// cells may differ by one pixel.
				int y0 = y + row * size / LocalTerrainMap.GRID;
				int y1 = y + (row + 1) * size / LocalTerrainMap.GRID;
				// Merge runs of equal colour in a row into a single fill
				for (int column = 0; column < LocalTerrainMap.GRID; ) {
					int color = this.terrain.color(column, row);
					int next = column + 1;
					while (next < LocalTerrainMap.GRID && this.terrain.color(next, row) == color) next++;
					// next stops one past the run, so this fill covers columns column to next - 1
					// and the loop resumes at the first differing colour.
					graphics.fill(x + column * size / LocalTerrainMap.GRID, y0, x + next * size / LocalTerrainMap.GRID, y1, color);
					column = next;
				}
			}
		}
		// Faint guide lines every 16 cells, drawn over the terrain but under the markers.
		for (int line = 16; line < LocalTerrainMap.GRID; line += 16) {
			int offset = line * size / LocalTerrainMap.GRID;
			graphics.fill(x + offset, y, x + offset + 1, y + size, 0x337A6948);
			graphics.fill(x, y + offset, x + size, y + offset + 1, 0x337A6948);
		}
		int centerX = x + size / 2;
		int centerY = y + size / 2;
		// The table is always the centre of the capture, so its brass marker needs no lookup.
		drawMarker(graphics, centerX, centerY, 7, BRASS, WOOD);
		if (this.minecraft.player != null) {
			// The player's block offset from the table becomes a cell offset with floorDiv, so
			// negative offsets round down: one block west at scale 2 gives floorDiv(-1, 2) = -1,
			// the column left of centre, where plain division would give 0.
			int column = LocalTerrainMap.GRID / 2 + Math.floorDiv(this.minecraft.player.getBlockX() - this.tablePos.getX(),
					SCALES[this.scaleIndex]);
			int row = LocalTerrainMap.GRID / 2 + Math.floorDiv(this.minecraft.player.getBlockZ() - this.tablePos.getZ(),
					SCALES[this.scaleIndex]);
			// The player marker is skipped when the player stands outside the captured area.
			if (column >= 0 && column < LocalTerrainMap.GRID && row >= 0 && row < LocalTerrainMap.GRID) {
				// (column * 2 + 1) / 128 of the map size is the midpoint between column / 64 and
				// (column + 1) / 64.
				int markerX = x + (column * 2 + 1) * size / 128;
				int markerY = y + (row * 2 + 1) * size / 128;
				drawMarker(graphics, markerX, markerY, 5, TEAL, PAPER);
			}
		}
		// Rows grow with Z, so the top edge is the negative-Z side, which Minecraft treats as
		// north.
		graphics.fill(x + size / 2 - 7, y + 3, x + size / 2 + 7, y + 16, PAPER);
		graphics.outline(x + size / 2 - 7, y + 3, 14, 13, BRASS);
		graphics.centeredText(this.font, "N", x + size / 2, y + 5, INK);
	}

	private static void drawMarker(GuiGraphicsExtractor graphics, int x, int y, int diameter, int outer,
		int inner) {
		// For diameter 7 the radius is 3: the outer square spans 9 px, the inner 7 px, and a 3 px
		// dot of the outer colour marks the exact point.
		int radius = diameter / 2;
		graphics.fill(x - radius - 1, y - radius - 1, x + radius + 2, y + radius + 2, outer);
		graphics.fill(x - radius, y - radius, x + radius + 1, y + radius + 1, inner);
		graphics.fill(x - 1, y - 1, x + 2, y + 2, outer);
	}

	private void drawInformation(GuiGraphicsExtractor graphics, int x, int mapY, int right) {
		// Never narrower than 60 px, so wrapping and truncation still get a usable width on a very
		// small frame.
		int availableWidth = Math.max(60, right - x);
		ClientLevel level = this.minecraft.level;
		graphics.text(this.font, Component.translatable("explorersfieldcamp.map.region"), x, mapY, TEAL, false);
		if (level != null) {
			// Long biome names wrap, and at most two lines are shown so they stay above the
			// divider at mapY + 38.
			List<FormattedCharSequence> biomeLines = this.font.split(this.biomeName(level), availableWidth);
			for (int i = 0; i < Math.min(2, biomeLines.size()); i++) {
				graphics.text(this.font, biomeLines.get(i), x, mapY + 13 + i * 10, INK, false);
			}
		}
		divider(graphics, x, right, mapY + 38);
		graphics.text(this.font, Component.translatable("explorersfieldcamp.map.dimension"), x, mapY + 44, TEAL, false);
		if (level != null) {
			Identifier dimension = level.dimension().identifier();
			// Uses the vanilla dimension translation key, falling back to the title-cased path
			// when no translation exists; the result is then cut to the column width.
			Component dimensionName = Component.translatableWithFallback(
				"dimension." + dimension.getNamespace() + "." + dimension.getPath(),
				titleCase(dimension.getPath()));
			graphics.text(this.font, this.font.plainSubstrByWidth(dimensionName.getString(), availableWidth), x,
				mapY + 56, INK, false);
		}
		divider(graphics, x, right, mapY + 69);
		graphics.text(this.font, Component.translatable("explorersfieldcamp.map.position"), x, mapY + 75, TEAL,
				false);
		String eastWest = "X  " + this.tablePos.getX();
		String northSouth = "Z  " + this.tablePos.getZ();
		// X and Z share one row when both plus a 12 px gap fit, with Z right-aligned; otherwise X,
		// Z and Y stack, which moves the next divider down from 119 to 123.
		boolean packedCoordinates = this.font.width(eastWest) + this.font.width(northSouth) + 12 <= availableWidth;
		if (packedCoordinates) {
			graphics.text(this.font, eastWest, x, mapY + 88, INK, false);
			graphics.text(this.font, northSouth, right - this.font.width(northSouth), mapY + 88, INK, false);
			graphics.text(this.font, "Y  " + this.tablePos.getY(), x, mapY + 100, INK, false);
		} else {
			graphics.text(this.font, eastWest, x, mapY + 86, INK, false);
			graphics.text(this.font, northSouth, x, mapY + 97, INK, false);
			graphics.text(this.font, "Y  " + this.tablePos.getY(), x, mapY + 108, INK, false);
		}
		int dividerY = mapY + (packedCoordinates ? 119 : 123);
		divider(graphics, x, right, dividerY);
		// Half the captured width in blocks; at scale 2 this is 2 * GRID / 2 = GRID blocks.
		int radius = SCALES[this.scaleIndex] * LocalTerrainMap.GRID / 2;
		int radiusY = dividerY + 7;
		// Drawn only when the line ends above the bottom brass rule at frameHeight - 26, so on
		// short screens it is dropped rather than overlapping the footer.
		if (radiusY + 10 < this.frameY() + this.frameHeight() - 26) {
			graphics.text(this.font,
					Component.translatable("explorersfieldcamp.map.radius", radius), x, radiusY, INK, false);
		}
	}

	private void drawZoomButton(GuiGraphicsExtractor graphics, int x, int y, char symbol, int mouseX,
			int mouseY, boolean disabled) {
		// Disabled wins over hover, so a button at the end of the zoom range stays greyed out
		// under the cursor.
		int background = disabled ? 0xFF9C8C70 : hovered(mouseX, mouseY, x, y, 20, 16) ? PALE_BRASS : BRASS;
		graphics.fill(x, y, x + 20, y + 16, WOOD);
		graphics.fill(x + 1, y + 1, x + 19, y + 15, background);
		graphics.centeredText(this.font, String.valueOf(symbol), x + 10, y + 4, INK);
	}

	private static void divider(GuiGraphicsExtractor graphics, int x, int right, int y) {
		graphics.fill(x, y, right, y + 1, 0xFFB4915E);
	}

	private Component biomeName(ClientLevel level) {
		Holder<Biome> holder = level.getBiome(this.tablePos);
		ResourceKey<Biome> key = holder.unwrapKey().orElse(null);
		if (key == null) return Component.translatable("explorersfieldcamp.map.unknown");
		Identifier id = key.identifier();
		return Component.translatableWithFallback("biome." + id.getNamespace() + "." + id.getPath(),
				titleCase(id.getPath()));
	}

	/**
	 * "warm_ocean" becomes "Warm Ocean"; empty pieces from leading or doubled underscores are
	 * skipped so no extra spaces appear, and the rest of each word keeps its case.
	 */
	private static String titleCase(String path) {
		StringBuilder result = new StringBuilder();
		for (String word : path.split("_")) {
			if (word.isEmpty()) continue;
			if (!result.isEmpty()) result.append(' ');
			result.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
		}
		return result.toString();
	}

	@Override
	public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
		// Only left clicks zoom; a click on a button already at its limit, or anywhere else, falls
		// through to Screen's default handling.
		if (event.button() == 0) {
			if (hovered(event.x(), event.y(), this.zoomMinusX(), this.zoomY(), 20, 16) && this.scaleIndex > 0) {
				this.scaleIndex--;
				this.captureTerrain();
				return true;
			}
			if (hovered(event.x(), event.y(), this.zoomPlusX(), this.zoomY(), 20, 16)
					&& this.scaleIndex < SCALES.length - 1) {
				this.scaleIndex++;
				this.captureTerrain();
				return true;
			}
		}
		return super.mouseClicked(event, doubleClick);
	}

	private int frameWidth() {
		// Leaves an 8 px margin on each side and is capped at 500 by 330.
		return Math.min(this.width - 16, 500);
	}

	private int frameHeight() {
		return Math.min(this.height - 16, 330);
	}

	private int frameX() {
		return (this.width - this.frameWidth()) / 2;
	}

	private int frameY() {
		return (this.height - this.frameHeight()) / 2;
	}

	private int mapSize() {
		// Reserves 80 px of height for the header and footer and 164 px of width for the info
		// column, never going below 80 px; a 480 by 270 screen gives a 464 by 254 frame and a map
		// of min(174, 300) = 174 px.
		return Math.max(80, Math.min(this.frameHeight() - 80, this.frameWidth() - 164));
	}

	private int zoomMinusX() {
		return this.frameX() + 49;
	}

	private int zoomPlusX() {
		// Placed 24 px right of the minus button, leaving a 4 px gap between the two 20 px
		// buttons.
		return this.frameX() + 73;
	}

	private int zoomY() {
		return this.frameY() + 9;
	}

	private static boolean hovered(double mx, double my, int x, int y, int w, int h) {
		// Half-open bounds, so a point on the right or bottom edge counts as outside.
		return mx >= x && mx < x + w && my >= y && my < y + h;
	}
}
