// Stand-in for Minecraft's MapColor.
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor NONE = new MapColor(0), GRASS = new MapColor(0x7FB238), STONE = new MapColor(0x707070),
            WATER = new MapColor(0x4040FF), FIRE = new MapColor(0xFF0000);
    public final int col;

    private MapColor(int col) { this.col = col; }
}
