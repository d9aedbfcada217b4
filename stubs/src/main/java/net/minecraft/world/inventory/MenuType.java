// Stand-in for Minecraft's MenuType: names a kind of menu.
package net.minecraft.world.inventory;

public class MenuType<T extends AbstractContainerMenu> { }
