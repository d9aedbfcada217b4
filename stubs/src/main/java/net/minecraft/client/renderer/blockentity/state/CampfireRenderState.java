// Stand-in for Minecraft's CampfireRenderState.
package net.minecraft.client.renderer.blockentity.state;

import java.util.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.core.*;

public class CampfireRenderState extends BlockEntityRenderState {
    public List<ItemStackRenderState> items = List.of();
    public Direction facing = Direction.NORTH;
}
