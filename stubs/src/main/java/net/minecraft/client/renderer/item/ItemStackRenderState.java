// Stand-in for Minecraft's ItemStackRenderState.
package net.minecraft.client.renderer.item;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;
import org.joml.*;

public class ItemStackRenderState {
    ItemStack stack = ItemStack.EMPTY;
    public boolean isEmpty() { return stack.isEmpty(); }
    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int light, int overlay, int outlineColor) {
        // Light, overlay and outline arguments are ignored here.
        if (!isEmpty()) collector.items.add(new SubmitNodeCollector.Item(stack, new Matrix4f(poseStack.last().pose())));
    }
}
