// Stand-in for Minecraft's ItemStackRenderState: the stack to draw; submitting hands it over with the current pose.
package net.minecraft.client.renderer.item;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.world.item.ItemStack;
import org.joml.Matrix4f;

public class ItemStackRenderState {
    ItemStack stack = ItemStack.EMPTY;
    public boolean isEmpty() { return stack.isEmpty(); }
    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int light, int overlay, int outlineColor) {
        if (!isEmpty()) collector.items.add(new SubmitNodeCollector.Item(stack, new Matrix4f(poseStack.last().pose())));
    }
}
