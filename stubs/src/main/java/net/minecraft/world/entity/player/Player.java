// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import com.mojang.datafixers.util.*;
import net.fabricmc.fabric.api.menu.v1.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private ItemStack offhand = ItemStack.EMPTY;
    private int nextContainerId;
    public Component lastOverlayMessage;
    public AbstractContainerMenu containerMenu;

    public Player(Level level) { super(level); }

    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    public void sendOverlayMessage(Component message) { lastOverlayMessage = message; }

    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.getSelectedItem() : offhand; }

    /** Beds must be within 3 blocks across and 2 up or down, as the game's are. */
    public Either<BedSleepingProblem, Unit> startSleepInBed(BlockPos pos) {
        // Only the distance is checked here; Minecraft's server player also refuses in daytime,
        // near monsters and when the bed is obstructed.
        if (Math.abs(getBlockX() - pos.getX()) > 3 || Math.abs(getBlockY() - pos.getY()) > 2 || Math.abs(getBlockZ() - pos.getZ()) > 3) {
            return Either.left(new BedSleepingProblem(Component.translatable("block.minecraft.bed.too_far_away")));
        }
        startSleeping(pos);
        return Either.right(Unit.INSTANCE);
    }

    /** Opens the server's menu; an extended provider's data reaches the client's factory and screen, as the network would carry it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public OptionalInt openMenu(MenuProvider provider) {
        // Ids here keep rising; Minecraft's server player wraps them from 100 back to 1.
        int id = ++nextContainerId;
        AbstractContainerMenu menu = provider.createMenu(id, inventory, this);
        if (menu == null) return OptionalInt.empty();
        containerMenu = menu;
        if (provider instanceof ExtendedMenuProvider extended && menu.getType() instanceof ExtendedMenuType type) {
            Object data = extended.getScreenOpeningData((ServerPlayer) this);
            MenuScreens.open(type.create(id, inventory, data), inventory, provider.getDisplayName());
        }
        return OptionalInt.of(id);
    }

    public record BedSleepingProblem(Component message) { }

    /** instabuild is creative mode's. */
    public static class Abilities {
        public boolean instabuild;
    }
}
