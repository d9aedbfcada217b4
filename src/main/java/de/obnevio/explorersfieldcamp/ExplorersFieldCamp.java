/*
 * Registers the mod's content with the game registries: blocks, their items, food and plain items,
 * block entity types and menu types. All of this runs in static field initializers, which execute
 * in textual order when the class is loaded, so every block field comes before the items, entity
 * types and menus that refer to it. onInitialize only adds the registered items to the Tools and
 * Utilities creative tab. Other classes reach the registered objects through these public static
 * fields; for example, CampInventoryBlockEntity picks BARREL_ENTITY or CHOP_ENTITY from them.
 */
package de.obnevio.explorersfieldcamp;

import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.menu.v1.ExtendedMenuType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class ExplorersFieldCamp implements ModInitializer {
    public static final String MOD_ID = "explorersfieldcamp";
    /**
     * One identifier can name several registry entries: BARREL_ID and CHOP_ID each serve as the
     * block, item, block entity type and menu path.
     */
    private static final Identifier TENT_ID = id("tent_piece"), TABLE_ID = id("map_table"), KIT_ID = id("expedition_tent"), BARREL_ID = id("expedition_barrel"), CHOP_ID = id("chopping_block");
    private static final Identifier FIRE_ID = id("skewer_campfire"), KETTLE_ID = id("camp_kettle"), STEW_ID = id("expedition_stew"), RACK_ID = id("drying_rack"), DRIED_MEAT_ID = id("dried_meat"), DRIED_FISH_ID = id("dried_fish");
    /**
     * A key is given both to its Properties through setId and to Registry.register, so the object
     * and its registry entry carry the same identifier.
     */
    private static final ResourceKey<Block> TENT_KEY = ResourceKey.create(Registries.BLOCK, TENT_ID), TABLE_KEY = ResourceKey.create(Registries.BLOCK, TABLE_ID);
    private static final ResourceKey<Item> KIT_KEY = ResourceKey.create(Registries.ITEM, KIT_ID), TABLE_ITEM_KEY = ResourceKey.create(Registries.ITEM, TABLE_ID);
    private static final ResourceKey<Block> BARREL_KEY = ResourceKey.create(Registries.BLOCK, BARREL_ID), CHOP_KEY = ResourceKey.create(Registries.BLOCK, CHOP_ID);
    private static final ResourceKey<Item> BARREL_ITEM_KEY = ResourceKey.create(Registries.ITEM, BARREL_ID), CHOP_ITEM_KEY = ResourceKey.create(Registries.ITEM, CHOP_ID);
    private static final ResourceKey<Block> FIRE_KEY = ResourceKey.create(Registries.BLOCK, FIRE_ID);
    private static final ResourceKey<Item> FIRE_ITEM_KEY = ResourceKey.create(Registries.ITEM, FIRE_ID), KETTLE_KEY = ResourceKey.create(Registries.ITEM, KETTLE_ID), STEW_KEY = ResourceKey.create(Registries.ITEM, STEW_ID);
    private static final ResourceKey<Block> RACK_KEY = ResourceKey.create(Registries.BLOCK, RACK_ID);
    private static final ResourceKey<Item> RACK_ITEM_KEY = ResourceKey.create(Registries.ITEM, RACK_ID), DRIED_MEAT_KEY = ResourceKey.create(Registries.ITEM, DRIED_MEAT_ID), DRIED_FISH_KEY = ResourceKey.create(Registries.ITEM, DRIED_FISH_ID);
    /**
     * noOcclusion keeps this block from hiding the faces of neighbouring blocks.
     */
    public static final TentBlock TENT = Registry.register(BuiltInRegistries.BLOCK, TENT_KEY, new TentBlock(BlockBehaviour.Properties.of()
            .setId(TENT_KEY).strength(0.8F).sound(SoundType.WOOL).noOcclusion()));
    public static final MapTableBlock MAP_TABLE = Registry.register(BuiltInRegistries.BLOCK, TABLE_KEY, new MapTableBlock(BlockBehaviour.Properties.of()
            .setId(TABLE_KEY).strength(1.6F).sound(SoundType.WOOD).lightLevel(state -> 7).noOcclusion()));
    /**
     * The tent is placed through a TentItem rather than a BlockItem, and no BlockItem for TENT is
     * registered here.
     */
    public static final Item EXPEDITION_TENT = Registry.register(BuiltInRegistries.ITEM, KIT_KEY, new TentItem(new Item.Properties()
            .setId(KIT_KEY).stacksTo(16)));
    /**
     * useBlockDescriptionPrefix makes the item use the block's translation key, so the block and
     * its item share one name.
     */
    public static final Item MAP_TABLE_ITEM = Registry.register(BuiltInRegistries.ITEM, TABLE_ITEM_KEY, new BlockItem(MAP_TABLE, new Item.Properties()
            .useBlockDescriptionPrefix().setId(TABLE_ITEM_KEY)));
    /**
     * The last argument is the chopping flag: false for the barrel and true for the chopping
     * block.
     */
    public static final CampContainerBlock EXPEDITION_BARREL = Registry.register(BuiltInRegistries.BLOCK, BARREL_KEY, new CampContainerBlock(
            BlockBehaviour.Properties.of().setId(BARREL_KEY).strength(2.2F).sound(SoundType.WOOD).noOcclusion(), false));
    public static final CampContainerBlock CHOPPING_BLOCK = Registry.register(BuiltInRegistries.BLOCK, CHOP_KEY, new CampContainerBlock(
            BlockBehaviour.Properties.of().setId(CHOP_KEY).strength(2.2F).sound(SoundType.WOOD).noOcclusion(), true));
    public static final Item BARREL_ITEM = Registry.register(BuiltInRegistries.ITEM, BARREL_ITEM_KEY, new BlockItem(EXPEDITION_BARREL, new Item.Properties()
            .useBlockDescriptionPrefix().setId(BARREL_ITEM_KEY)));
    public static final Item CHOP_ITEM = Registry.register(BuiltInRegistries.ITEM, CHOP_ITEM_KEY, new BlockItem(CHOPPING_BLOCK, new Item.Properties()
            .useBlockDescriptionPrefix().setId(CHOP_ITEM_KEY)));
    public static final SkewerCampfireBlock SKEWER_CAMPFIRE = Registry.register(BuiltInRegistries.BLOCK, FIRE_KEY, new SkewerCampfireBlock(BlockBehaviour.Properties.of()
            .setId(FIRE_KEY).strength(1.3F).sound(SoundType.STONE).lightLevel(state -> 15).noOcclusion()));
    public static final Item FIRE_ITEM = Registry.register(BuiltInRegistries.ITEM, FIRE_ITEM_KEY, new BlockItem(SKEWER_CAMPFIRE, new Item.Properties()
            .useBlockDescriptionPrefix().setId(FIRE_ITEM_KEY)));
    /**
     * Set.of lists the only blocks this entity type is valid for. SKEWER_CAMPFIRE must already be
     * assigned above, or the set would be built with null.
     */
    public static final BlockEntityType<SkewerCampfireBlockEntity> FIRE_ENTITY = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, FIRE_ID,
            new BlockEntityType<>(SkewerCampfireBlockEntity::new, Set.of(SKEWER_CAMPFIRE)));
    public static final Item CAMP_KETTLE = Registry.register(BuiltInRegistries.ITEM, KETTLE_KEY, new Item(new Item.Properties()
            .setId(KETTLE_KEY).stacksTo(16)));
    /**
     * stacksTo(1) and usingConvertsTo(Items.BOWL) mean eating the stew leaves a bowl; it restores
     * 9 nutrition with a 0.8 saturation modifier.
     */
    public static final Item EXPEDITION_STEW = Registry.register(BuiltInRegistries.ITEM, STEW_KEY, new Item(new Item.Properties()
            .setId(STEW_KEY).stacksTo(1).usingConvertsTo(Items.BOWL).food(new FoodProperties.Builder().nutrition(9).saturationModifier(0.8F).build())));
    public static final DryingRackBlock DRYING_RACK = Registry.register(BuiltInRegistries.BLOCK, RACK_KEY, new DryingRackBlock(BlockBehaviour.Properties.of()
            .setId(RACK_KEY).strength(1.4F).sound(SoundType.WOOD).noOcclusion()));
    public static final Item RACK_ITEM = Registry.register(BuiltInRegistries.ITEM, RACK_ITEM_KEY, new BlockItem(DRYING_RACK, new Item.Properties()
            .useBlockDescriptionPrefix().setId(RACK_ITEM_KEY)));
    public static final Item DRIED_MEAT = Registry.register(BuiltInRegistries.ITEM, DRIED_MEAT_KEY, new Item(new Item.Properties()
            .setId(DRIED_MEAT_KEY).food(new FoodProperties.Builder().nutrition(5).saturationModifier(0.55F).build())));
    public static final Item DRIED_FISH = Registry.register(BuiltInRegistries.ITEM, DRIED_FISH_KEY, new Item(new Item.Properties()
            .setId(DRIED_FISH_KEY).food(new FoodProperties.Builder().nutrition(4).saturationModifier(0.5F).build())));
    public static final BlockEntityType<DryingRackBlockEntity> RACK_ENTITY = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, RACK_ID,
            new BlockEntityType<>(DryingRackBlockEntity::new, Set.of(DRYING_RACK)));
    /**
     * Both types build the same class, and the lambdas differ only in the flag. The constructor
     * then chooses CHOP_ENTITY or BARREL_ENTITY again from that flag, so the flag passed here and
     * the type chosen there must stay in step.
     */
    public static final BlockEntityType<CampInventoryBlockEntity> BARREL_ENTITY = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, BARREL_ID,
            new BlockEntityType<>((pos, state) -> new CampInventoryBlockEntity(pos, state, false), Set.of(EXPEDITION_BARREL)));
    public static final BlockEntityType<CampInventoryBlockEntity> CHOP_ENTITY = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, CHOP_ID,
            new BlockEntityType<>((pos, state) -> new CampInventoryBlockEntity(pos, state, true), Set.of(CHOPPING_BLOCK)));
    /**
     * On the client, ExtendedMenuType decodes the BlockPos that getScreenOpeningData sent, using
     * BlockPos.STREAM_CODEC, and CampMenu.client builds the menu with the same chopping flag that
     * the server passes to CampMenu.
     */
    public static final MenuType<CampMenu> BARREL_MENU = Registry.register(BuiltInRegistries.MENU, BARREL_ID,
            new ExtendedMenuType<>((syncId, inventory, pos) -> CampMenu.client(syncId, inventory, pos, false), BlockPos.STREAM_CODEC));
    public static final MenuType<CampMenu> CHOP_MENU = Registry.register(BuiltInRegistries.MENU, CHOP_ID,
            new ExtendedMenuType<>((syncId, inventory, pos) -> CampMenu.client(syncId, inventory, pos, true), BlockPos.STREAM_CODEC));

    /**
     * Static, so the field initializers above can call it during class loading.
     */
    public static Identifier id(String path) { return Identifier.fromNamespaceAndPath(MOD_ID, path); }
    public static boolean isTentBlock(BlockState state) { return state.is(TENT); }

    @Override
    public void onInitialize() {
        // The items appear in the tab in the order they are accepted here.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).register(output -> {
            output.accept(EXPEDITION_TENT);
            output.accept(MAP_TABLE_ITEM);
            output.accept(BARREL_ITEM);
            output.accept(CHOP_ITEM);
            output.accept(FIRE_ITEM);
            output.accept(CAMP_KETTLE);
            output.accept(RACK_ITEM);
            output.accept(EXPEDITION_STEW);
            output.accept(DRIED_MEAT);
            output.accept(DRIED_FISH);
        });
    }
}
