package de.obnevio.explorersfieldcamp.client;

import de.obnevio.explorersfieldcamp.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import org.junit.jupiter.api.*;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

class MapTableTest {
	static Minecraft mc = Minecraft.getInstance();
	static ClientLevel w = new ClientLevel(net.minecraft.world.level.Level.OVERWORLD);
	static Player p = new Player(w);
	static BlockPos T = new BlockPos(8, 64, 8);

	// grass 63, stone 66, water 61, lava 319
	@BeforeAll
	static void world() throws Exception {
		Camp.world();
		for (int x = -32; x < 48; x++) for (int z = -32; z < 48; z++) {
			boolean s = x >> 3 == 2 && z >> 3 == -1, l = x + z == -64;
			w.setBlock(new BlockPos(x, l ? 319 : z > 27 ? 61 : s ? 66 : 63, z), (l ? LAVA : z > 27 ? WATER : s ? STONE : GRASS_BLOCK).defaultBlockState(), 3);
		}
		w.setBlock(T, ExplorersFieldCamp.MAP_TABLE.defaultBlockState(), 3);
		mc.level = w;
		mc.player = p;
	}

	static java.awt.image.BufferedImage click(int x, String... s) {
		mc.screen.mouseClicked(new net.minecraft.client.input.MouseButtonEvent(x, 50, 0), false);
		var g = mc.render(0, 0);
		for (var t : s) assertTrue(g.texts.toString().contains(t));
		return g.getImage();
	}

	@Test
	void j12() {
		assertEquals(7, w.getBlockState(T).getLightEmission());
		assertEquals(SUCCESS, Camp.use(p, T));
		assertEquals(0xFF116B72, click(0, ": 64", "Plains", "Overworld", "X  8", "Y  64", "Z  8").getRGB(198, 187));
		assertNotEquals(0xFFE3D0A8, click(125, ": 32").getRGB(88, 80));
		click(125, ": 32");
		click(150, ": 64");
		click(150, ": 128");
		click(150, ": 128");
	}

	@Test
	void rules() {
		var m = LocalTerrainMap.capture(w, T, 2);
		// (c, r) is block (2c - 56, 2r - 56)
		int[] c = {28, 20, 0xFF9EBD5B, 38, 24, 0xFF9D978A, 38, 28, 0xFF92AD54, 28, 42, 0xFF77979A, 12, 12, 0xFFC38766, 52, 52, 0xFFE3D0A8};
		for (int k = 0; k < 18; k += 3) assertEquals(c[k + 2], m.color(c[k], c[k + 1]));
		assertEquals(PASS, ServerPlayerGameMode.useItemOn(p, net.minecraft.world.InteractionHand.OFF_HAND, new net.minecraft.world.phys.BlockHitResult(null, null, T, false)));
		var s = new ServerLevel(w.dimension());
		s.setBlock(T, w.getBlockState(T), 3);
		assertEquals(PASS, Camp.use(new ServerPlayer(s), T));
	}
}
