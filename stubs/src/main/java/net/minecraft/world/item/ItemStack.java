// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import com.mojang.serialization.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
    public static final Codec<ItemStack> CODEC = new Codec<>() {
        @Override public Object encode(ItemStack stack) {
            CompoundTag tag = new CompoundTag();
            tag.putString("id", BuiltInRegistries.ITEM.getKey(stack.item).toString());
            tag.putInt("count", stack.count);
            return tag;
        }

        @Override public ItemStack decode(Object raw) {
            CompoundTag tag = (CompoundTag) raw;
            String[] id = tag.getStringOr("id", "").split(":", 2);
            return new ItemStack(BuiltInRegistries.ITEM.getOptional(Identifier.fromNamespaceAndPath(id[0], id[1])).orElseThrow(), tag.getIntOr("count", 1));
        }
    };
    private final Item item;
    private int count;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public boolean isEmpty() { return item == null || count <= 0; }
    /**
     * An empty stack gives null here, where Minecraft's gives air.
     */
    public Item getItem() { return isEmpty() ? null : item; }
    public boolean is(Item other) { return !isEmpty() && item == other; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void setCount(int count) { if (this != EMPTY) this.count = count; }
    public void grow(int amount) { setCount(count + amount); }
    public void shrink(int amount) { setCount(count - amount); }
    public int getMaxStackSize() { return isEmpty() ? 64 : item.getDefaultMaxStackSize(); }
    /**
     * Only item and count are copied; stacks here carry no data components.
     */
    public ItemStack copy() { return isEmpty() ? EMPTY : new ItemStack(item, count); }
    public ItemStack copyWithCount(int count) { return isEmpty() ? EMPTY : new ItemStack(item, count); }

    public ItemStack split(int amount) {
        ItemStack part = copyWithCount(Math.min(amount, getCount()));
        shrink(part.getCount());
        return part;
    }

    public InteractionResult useOn(UseOnContext context) { return item.useOn(context); }

    /**
     * Two empty stacks are not the same item here, though Minecraft's counts both as air.
     */
    public static boolean isSameItem(ItemStack a, ItemStack b) { return !a.isEmpty() && a.item == b.item; }

    @Override public String toString() { return getCount() + " " + item; }
}
