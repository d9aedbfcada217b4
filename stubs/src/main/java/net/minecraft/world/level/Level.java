// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.attribute.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;

public abstract class Level implements BlockGetter {
    public static final ResourceKey<Level> OVERWORLD = dimension("overworld"), NETHER = dimension("the_nether");
    private static final HolderLookup.Provider REGISTRIES = new HolderLookup.Provider() { };

    private final boolean clientSide;
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final Set<Long> chunks = new HashSet<>();
    protected long gameTime, dayTime;
    /** Items dropped into the world, for a test to read. */
    public final List<ItemStack> drops = new ArrayList<>();
    public Holder<Biome> biome = new Holder.Reference<>(ResourceKey.create(Registries.BIOME, Identifier.withDefaultNamespace("plains")), new Biome());

    protected Level(boolean clientSide, ResourceKey<Level> dimension) { this.clientSide = clientSide; this.dimension = dimension; }

    private static ResourceKey<Level> dimension(String name) { return ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace(name)); }

    public boolean isClientSide() { return clientSide; }
    public ResourceKey<Level> dimension() { return dimension; }
    public long getGameTime() { return gameTime; }
    public long getDayTime() { return dayTime; }
    public void setDayTime(long time) { dayTime = time; }
    /**
     * The build limits are fixed here at the overworld's; Minecraft's take them from the dimension
     * type.
     */
    public int getMinY() { return -64; }
    public int getMaxY() { return 319; }
    public Holder<Biome> getBiome(BlockPos pos) { return biome; }
    public HolderLookup.Provider registryAccess() { return REGISTRIES; }
    public EnvironmentAttributes environmentAttributes() { return new EnvironmentAttributes(this); }
    public ChunkSource getChunkSource() { return (x, z) -> chunks.contains(chunk(x, z)); }
    public boolean mayInteract(Player player, BlockPos pos) { return true; }
    public boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).isAir(); }
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) { }

    @Override public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    @Override public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    /** One above the highest block of the column, or the bottom of the world. */
    public int getHeight(Heightmap.Types type, int x, int z) {
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
        for (int y = getMaxY(); y >= getMinY(); y--) {
            if (!getBlockState(cursor.set(x, y, z)).isAir()) return y + 1;
        }
        return getMinY();
    }

    /** A new block's entity is created; the same block hands its new state to the existing entity; a replaced entity is told first. */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        pos = pos.immutable();
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        BlockEntity entity = blockEntities.get(pos);
        if (entity != null && !state.is(old.getBlock())) {
            entity.preRemoveSideEffects(pos, old);
            blockEntities.remove(pos);
            entity = null;
        }
        if (state.isAir()) blocks.remove(pos);
        else blocks.put(pos, state);
        chunks.add(chunk(pos.getX() >> 4, pos.getZ() >> 4));
        if (entity != null) entity.setBlockState(state);
        else if (state.getBlock() instanceof EntityBlock block) {
            BlockEntity created = block.newBlockEntity(pos, state);
            if (created != null) {
                created.setLevel(this);
                blockEntities.put(pos, created);
            }
        }
        return true;
    }

    /**
     * Always leaves air here; Minecraft's leaves the position's fluid, such as water, in place.
     */
    public boolean removeBlock(BlockPos pos, boolean moving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }

    private static long chunk(int x, int z) { return (long) x << 32 | (z & 0xFFFFFFFFL); }

    /** Chunks that hold any block count as loaded. */
    public interface ChunkSource {
        boolean hasChunk(int chunkX, int chunkZ);
    }
}
