// Stand-in for Fabric API's ExtendedMenuType.
package net.fabricmc.fabric.api.menu.v1;

import net.minecraft.network.codec.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class ExtendedMenuType<T extends AbstractContainerMenu, D> extends MenuType<T> {
    private final ExtendedFactory<T, D> factory;

    /**
     * The codec is ignored; Fabric sends the opening data to clients with it.
     */
    public ExtendedMenuType(ExtendedFactory<T, D> factory, StreamCodec<?, D> codec) { this.factory = factory; }

    public T create(int containerId, Inventory inventory, D data) { return factory.create(containerId, inventory, data); }

    @FunctionalInterface
    public interface ExtendedFactory<T extends AbstractContainerMenu, D> {
        T create(int containerId, Inventory inventory, D data);
    }
}
