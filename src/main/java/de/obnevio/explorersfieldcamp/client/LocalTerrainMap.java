package de.obnevio.explorersfieldcamp.client;

import java.util.Arrays;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.MapColor;

/**
 * A small top-down terrain grid, captured client-side from already-loaded chunks. Each cell scans a short block column
 * downwards for the first block with a map colour and tints it toward parchment, shaded by the height change to the
 * previous row.
 */
final class LocalTerrainMap {
    /**
     * Grid of 64 by 64 cells. Cell 32 in each direction lies on the centre block.
     */
    static final int GRID = 64;
    /**
     * Cells in unloaded chunks, and columns where nothing with a map colour is found, keep this
     * colour.
     */
    static final int UNKNOWN = 0xFFE3D0A8;

    private final int[] colors = new int[GRID * GRID];
    /**
     * Number of cells that got a terrain colour. It is 0 if no column hit anything.
     */
    private final int knownCells;

    private LocalTerrainMap(ClientLevel level, BlockPos center, int blocksPerPixel) {
        int known = 0;
        int[] previousRow = new int[GRID];
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
        // In the nether the column is scanned in a window around the centre's height instead of from the surface heightmap.
        boolean nether = level.dimension().equals(Level.NETHER);
        int minY = level.getMinY();
        int maxY = level.getMaxY();

        for (int row = 0; row < GRID; row++) {
            int[] currentRow = new int[GRID];
            // Cells with no found height keep MIN_VALUE, so the row below is not shaded against them.
            Arrays.fill(currentRow, Integer.MIN_VALUE);
            for (int column = 0; column < GRID; column++) {
                // With 4 blocks per pixel, column 0 maps to centre x - 128 and column 63 to centre
                // x + 124.
                int x = center.getX() + (column - GRID / 2) * blocksPerPixel;
                int z = center.getZ() + (row - GRID / 2) * blocksPerPixel;
                int index = row * GRID + column;
                colors[index] = UNKNOWN;
                // x >> 4 floors, so negative coordinates also land in the right chunk. Only chunks
                // already present are read.
                if (!level.getChunkSource().hasChunk(x >> 4, z >> 4)) {
                    continue;
                }
                int top;
                int bottom;
                if (nether) {
                    // Nether window reaches 8 above the centre down to 24 below, 33 blocks in all.
                    top = Math.min(maxY, center.getY() + 8);
                    bottom = Math.max(minY, center.getY() - 24);
                } else {
                    // The WORLD_SURFACE height is one above the top block, hence the minus 1. Nine
                    // blocks are scanned.
                    top = Math.min(maxY, level.getHeight(Heightmap.Types.WORLD_SURFACE, x, z) - 1);
                    bottom = Math.max(minY, top - 8);
                }
                for (int y = top; y >= bottom; y--) {
                    cursor.set(x, y, z);
                    BlockState state = level.getBlockState(cursor);
                    if (state.isAir()) {
                        continue;
                    }
                    MapColor mapColor = state.getMapColor(level, cursor);
                    if (mapColor == MapColor.NONE) {
                        continue;
                    }
                    currentRow[column] = y;
                    // Shading compares with the cell one row up (smaller z). The first row, and a cell
                    // below one without a height, are never shaded.
                    int elevation = row == 0 || previousRow[column] == Integer.MIN_VALUE ? 0 : (y - previousRow[column]);
                    // Water and fire get fixed colours instead of their palette colours.
                    int baseColor = mapColor == MapColor.WATER ? 0x477C92
                            : mapColor == MapColor.FIRE ? 0xA45B3F
                            : mapColor.col;
                    colors[index] = parchmentTint(baseColor, elevation);
                    known++;
                    break;
                }
            }
            previousRow = currentRow;
        }
        knownCells = known;
    }

    /** Captures the grid around the given centre. */
    static LocalTerrainMap capture(ClientLevel level, BlockPos center, int blocksPerPixel) {
        return new LocalTerrainMap(level, center, blocksPerPixel);
    }

    int color(int column, int row) {
        // No bounds check. column and row must be 0 to 63, otherwise the read lands in another row
        // or throws.
        return colors[row * GRID + column];
    }

    int knownCells() {
        return knownCells;
    }

    /** Blends the terrain colour with parchment and lightens or darkens it by the elevation change. */
    private static int parchmentTint(int rgb, int elevation) {
        // A rise of more than 2 blocks brightens by 6%, and a drop of more than 2 darkens by 8%.
        double elevationTint = elevation > 2 ? 1.06 : elevation < -2 ? 0.92 : 1.0;
        int red = tint((rgb >> 16) & 0xFF, 0xE7, elevationTint);
        int green = tint((rgb >> 8) & 0xFF, 0xD5, elevationTint);
        int blue = tint(rgb & 0xFF, 0xAE, elevationTint);
        return 0xFF000000 | (red << 16) | (green << 8) | blue;
    }

    private static int tint(int terrain, int parchment, double elevationTint) {
        // 70% terrain, 30% parchment. Red 64 against parchment 231 gives 114.1, or 121 when
        // brightened. The clamp caps bright values, e.g. 255 gives 262.7, which becomes 255.
        return Math.clamp(Math.round((terrain * 0.70 + parchment * 0.30) * elevationTint), 0, 0xFF);
    }
}
