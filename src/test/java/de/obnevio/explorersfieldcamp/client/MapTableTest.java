package de.obnevio.explorersfieldcamp.client;

import de.obnevio.explorersfieldcamp.*;
import net.minecraft.client.*;
import net.minecraft.client.input.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

class MapTableTest {
	static Minecraft client = Minecraft.getInstance();
	static ClientLevel level = new ClientLevel(net.minecraft.world.level.Level.OVERWORLD);
	static Player player = new Player(level);
	static BlockPos table = new BlockPos(8, 64, 8);

	// Grass at y 63 over chunks -2 to 2, a stone rise to y 66, water at y 61 and lava at y 319 in a corner.
	@BeforeAll
	static void world() throws Exception {
		Camp.world();
		for (int x = -32; x < 48; x++) for (int z = -32; z < 48; z++) {
			boolean stone = x >> 3 == 2 && z >> 3 == -1, lava = x + z == -64;
			var block = lava ? LAVA : z > 27 ? WATER : stone ? STONE : GRASS_BLOCK;
			level.setBlock(new BlockPos(x, lava ? 319 : z > 27 ? 61 : stone ? 66 : 63, z), block.defaultBlockState(), 3);
		}
		level.setBlock(table, ExplorersFieldCamp.MAP_TABLE.defaultBlockState(), 3);
		client.level = level;
		client.player = player;
	}

	/** Clicks the screen at (x, 50), then draws it and finds each text. */
	static java.awt.image.BufferedImage clickAndDraw(int x, String... texts) {
		client.screen.mouseClicked(new MouseButtonEvent(x, 50, 0), false);
		var graphics = client.render(0, 0);
		for (var text : texts) assertTrue(graphics.texts.toString().contains(text));
		return graphics.getImage();
	}

	@Test
	void tableOpensTheMapAndZoomsThroughThreeScales() {
		assertEquals(7, level.getBlockState(table).getLightEmission());
		assertEquals(SUCCESS, Camp.use(player, table));
		// The player's marker, at the cell of (0, 0).
		assertEquals(0xFF116B72, clickAndDraw(0, ": 64", "Plains", "Overworld", "X  8", "Y  64", "Z  8").getRGB(198, 187));
		assertNotEquals(0xFFE3D0A8, clickAndDraw(125, ": 32").getRGB(88, 80)); // zoomed in: captured again
		clickAndDraw(125, ": 32");
		clickAndDraw(150, ": 64");
		clickAndDraw(150, ": 128");
		clickAndDraw(150, ": 128");
	}

	@Test
	void terrainColoursAndClicksThatPass() {
		var map = LocalTerrainMap.capture(level, table, 2);
		// column, row, colour; cell (c, r) is block (2c - 56, 2r - 56); the lava cell lies below unloaded chunks, so it is not shaded
		int[] cells = {28, 20, 0xFF9EBD5B, 38, 24, 0xFF9D978A, 38, 28, 0xFF92AD54, 28, 42, 0xFF77979A, 12, 12, 0xFFB88060, 52, 52, 0xFFE3D0A8};
		for (int i = 0; i < cells.length; i += 3) assertEquals(cells[i + 2], map.color(cells[i], cells[i + 1]));
		assertEquals(PASS, ServerPlayerGameMode.useItemOn(player, InteractionHand.OFF_HAND, new BlockHitResult(null, null, table, false)));
		var server = new ServerLevel(level.dimension());
		server.setBlock(table, level.getBlockState(table), 3);
		assertEquals(PASS, Camp.use(new ServerPlayer(server), table));
	}
}
