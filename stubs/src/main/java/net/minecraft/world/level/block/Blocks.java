// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.*;
import net.minecraft.world.level.material.*;

public final class Blocks {
    /**
     * Plain Blocks here; Minecraft's air, water and lava are subclasses.
     */
    public static final Block AIR = new Block(Properties.of().replaceable().noOcclusion());
    public static final Block STONE = new Block(Properties.of().mapColor(MapColor.STONE));
    public static final Block GRASS_BLOCK = new Block(Properties.of().mapColor(MapColor.GRASS));
    public static final Block WATER = new Block(Properties.of().mapColor(MapColor.WATER).replaceable().noOcclusion());
    public static final Block LAVA = new Block(Properties.of().mapColor(MapColor.FIRE).replaceable().noOcclusion());
}
