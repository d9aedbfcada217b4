// Stand-in for Minecraft's SubmitNodeCollector.
package net.minecraft.client.renderer;

import java.util.*;
import net.minecraft.world.item.*;
import org.joml.*;

public class SubmitNodeCollector {
    public record Item(ItemStack stack, Matrix4f pose) {}
    /**
     * Submitted items are only recorded in this list and nothing is drawn, unlike the game's
     * collector.
     */
    public final List<Item> items = new ArrayList<>();
}
