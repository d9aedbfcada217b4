// Stand-in for Minecraft's SubmitNodeCollector: records each submitted item with its transform, for tests to read.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import org.joml.Matrix4f;

public class SubmitNodeCollector {
    public record Item(ItemStack stack, Matrix4f pose) {}
    public final List<Item> items = new ArrayList<>();
}
