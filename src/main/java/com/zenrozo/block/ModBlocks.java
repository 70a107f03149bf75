/*
 * Declares each registry entry of the burnt wood family: blocks, their items, block entity types
 * for the sapling, chest and signs, and two boat items. Each entry is queued on one of three
 * deferred registers and built later by the factory or supplier passed here, so the static fields
 * hold handles, not objects, until registration runs. Block properties start as a full copy of a
 * matching vanilla block, then override strength and sound. Factories that call get() on another
 * handle rely on that handle being filled before they run.
 */
package com.zenrozo.block;

import com.zenrozo.entity.ModEntities;
import com.zenrozo.item.BurntBoatItem;
import com.zenrozo.item.BurntChestBlockItem;

import java.util.Set;

import net.minecraft.Util;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.datafix.fixes.References;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.HangingSignItem;
import net.minecraft.world.item.SignItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.HangingSignBlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {

    /**
     * All three registers share the "zenrozo" namespace. The same path, such as "burnt_chest",
     * can then name a block, an item and a block entity type without clashing, since each lives in
     * its own registry.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("zenrozo");
    /**
     * Holds both the simple block items and the custom items; item paths reuse the block paths, so
     * each block and its item share an id.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("zenrozo");
    /**
     * Block entity types have no specialised register, so the generic form is created against the
     * block entity type registry key.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "zenrozo");

    // === Core wood blocks ===
    public static final DeferredBlock<BurntLogBlock> BURNT_LOG = BLOCKS.registerBlock("burnt_log",
            BurntLogBlock::new,
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG).strength(2.0f).sound(SoundType.WOOD));

    /**
     * Uses the same BurntLogBlock class as the plain log but copies stripped oak log properties;
     * the one-argument strength sets hardness and blast resistance both to 2.0, unlike the planks'
     * 2.0 and 3.0.
     */
    public static final DeferredBlock<BurntLogBlock> STRIPPED_BURNT_LOG = BLOCKS.registerBlock("stripped_burnt_log",
            BurntLogBlock::new,
            BlockBehaviour.Properties.ofFullCopy(Blocks.STRIPPED_OAK_LOG).strength(2.0f).sound(SoundType.WOOD));

    /**
     * A plain RotatedPillarBlock, so this wood keeps the axis property but none of the behaviour
     * BurntLogBlock adds.
     */
    public static final DeferredBlock<RotatedPillarBlock> BURNT_WOOD = BLOCKS.registerBlock("burnt_wood",
            RotatedPillarBlock::new,
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).strength(2.0f).sound(SoundType.WOOD));

    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_BURNT_WOOD = BLOCKS.registerBlock("stripped_burnt_wood",
            RotatedPillarBlock::new,
            BlockBehaviour.Properties.ofFullCopy(Blocks.STRIPPED_OAK_WOOD).strength(2.0f).sound(SoundType.WOOD));

    /**
     * Besides being a block of its own, the default state of these planks becomes the base state
     * of the stairs below.
     */
    public static final DeferredBlock<Block> BURNT_PLANKS = BLOCKS.registerBlock("burnt_planks",
            Block::new,
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).strength(2.0f, 3.0f).sound(SoundType.WOOD));

    // === Door & trapdoor (for custom BlockSetType) ===
    public static final DeferredBlock<BurntDoorBlock> BURNT_DOOR = BLOCKS.registerBlock("burnt_door",
            props -> new BurntDoorBlock(BurntWoodSet.BURNT_BLOCK_SET_TYPE, props),
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_DOOR).strength(2.0f).sound(SoundType.WOOD).noOcclusion());

    /**
     * Shares one block set type with the door, pressure plate and button, so all four take their
     * sounds and activation rules from the same place.
     */
    public static final DeferredBlock<TrapDoorBlock> BURNT_TRAPDOOR = BLOCKS.registerBlock("burnt_trapdoor",
            props -> new TrapDoorBlock(BurntWoodSet.BURNT_BLOCK_SET_TYPE, props),
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_TRAPDOOR).strength(2.0f).sound(SoundType.WOOD).noOcclusion());

    // === Sapling & BlockEntity ===
    public static final DeferredBlock<BurntSaplingBlock> BURNT_SAPLING = BLOCKS.registerBlock("burnt_sapling",
            BurntSaplingBlock::new,
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING).strength(0.0f).sound(SoundType.GRASS).noOcclusion());

    /**
     * Set.of(BURNT_SAPLING.get()) runs only when this supplier is invoked during block entity type
     * registration, so the sapling block must be registered by then; it is the only block allowed
     * to hold this block entity. The third argument looks up the data fixer type for this path
     * under the block entity reference.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BurntSaplingBlockEntity>> BURNT_SAPLING_BE =
            BLOCK_ENTITIES.register("burnt_sapling", () -> new BlockEntityType<>(
                    BurntSaplingBlockEntity::new,
                    Set.of(BURNT_SAPLING.get()),
                    Util.fetchChoiceType(References.BLOCK_ENTITY, "burnt_sapling")));

    // === Decorative blocks ===
    public static final DeferredBlock<BurntLeavesBlock> BURNT_LEAVES = BLOCKS.registerBlock("burnt_leaves",
            BurntLeavesBlock::new,
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES).strength(0.2f).sound(SoundType.GRASS).noOcclusion());

    /**
     * Slab, fence, fence gate and stairs keep the planks' 2.0 hardness and 3.0 blast resistance.
     */
    public static final DeferredBlock<SlabBlock> BURNT_SLAB = BLOCKS.registerBlock("burnt_slab",
            SlabBlock::new,
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SLAB).strength(2.0f, 3.0f).sound(SoundType.WOOD));

    public static final DeferredBlock<FenceBlock> BURNT_FENCE = BLOCKS.registerBlock("burnt_fence",
            FenceBlock::new,
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE).strength(2.0f, 3.0f).sound(SoundType.WOOD));

    /**
     * Fence gates take the wood type rather than the block set type, and that type supplies their
     * open and close sounds.
     */
    public static final DeferredBlock<FenceGateBlock> BURNT_FENCE_GATE = BLOCKS.registerBlock("burnt_fence_gate",
            props -> new FenceGateBlock(BurntWoodSet.BURNT_WOOD_TYPE, props),
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE_GATE).strength(2.0f, 3.0f).sound(SoundType.WOOD));

    /**
     * BURNT_PLANKS.get() is read inside the factory, when the stairs are constructed during
     * registration, not when this class loads.
     */
    public static final DeferredBlock<StairBlock> BURNT_STAIRS = BLOCKS.registerBlock("burnt_stairs",
            props -> new StairBlock(BURNT_PLANKS.get().defaultBlockState(), props),
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_STAIRS).strength(2.0f, 3.0f).sound(SoundType.WOOD));

    /**
     * Strength 0.5 sets hardness and blast resistance both to 0.5, well below the 2.0 of the full
     * blocks.
     */
    public static final DeferredBlock<PressurePlateBlock> BURNT_PRESSURE_PLATE = BLOCKS.registerBlock("burnt_pressure_plate",
            props -> new PressurePlateBlock(BurntWoodSet.BURNT_BLOCK_SET_TYPE, props),
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PRESSURE_PLATE).strength(0.5f).sound(SoundType.WOOD));

    /**
     * 30 is how many game ticks the button stays pressed; at 20 ticks a second it releases after
     * 1.5 seconds.
     */
    public static final DeferredBlock<ButtonBlock> BURNT_BUTTON = BLOCKS.registerBlock("burnt_button",
            props -> new ButtonBlock(BurntWoodSet.BURNT_BLOCK_SET_TYPE, 30, props),
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_BUTTON).strength(0.5f).sound(SoundType.WOOD));

    // === Signs ===
    public static final DeferredBlock<StandingSignBlock> BURNT_SIGN = BLOCKS.registerBlock("burnt_sign",
            props -> new BurntStandingSignBlock(BurntWoodSet.BURNT_WOOD_TYPE, props),
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SIGN));

    /**
     * The field is typed as the vanilla WallSignBlock while the factory builds the
     * BurntWallSignBlock subclass; like all four sign blocks, it copies oak properties with no
     * overrides.
     */
    public static final DeferredBlock<WallSignBlock> BURNT_WALL_SIGN = BLOCKS.registerBlock("burnt_wall_sign",
            props -> new BurntWallSignBlock(BurntWoodSet.BURNT_WOOD_TYPE, props),
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WALL_SIGN));

    /**
     * Ceiling and wall hanging signs are separate blocks, joined further down by one item and one
     * block entity type.
     */
    public static final DeferredBlock<CeilingHangingSignBlock> BURNT_HANGING_SIGN = BLOCKS.registerBlock("burnt_hanging_sign",
            props -> new BurntCeilingHangingSignBlock(BurntWoodSet.BURNT_WOOD_TYPE, props),
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_HANGING_SIGN));

    public static final DeferredBlock<WallHangingSignBlock> BURNT_WALL_HANGING_SIGN = BLOCKS.registerBlock("burnt_wall_hanging_sign",
            props -> new BurntWallHangingSignBlock(BurntWoodSet.BURNT_WOOD_TYPE, props),
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WALL_HANGING_SIGN));

    // === Burnt Chest ===
    public static final DeferredBlock<BurntChestBlock> BURNT_CHEST = BLOCKS.registerBlock("burnt_chest",
            BurntChestBlock::new,
            BlockBehaviour.Properties.ofFullCopy(Blocks.CHEST).strength(2.5f).sound(SoundType.WOOD));

    /**
     * Registered by hand with its own item class instead of registerSimpleBlockItem, which is why
     * the chest is absent from the simple block item list below.
     */
    public static final DeferredItem<BurntChestBlockItem> BURNT_CHEST_ITEM = ITEMS.registerItem("burnt_chest",
            p -> new BurntChestBlockItem(BURNT_CHEST.get(), p));

    /**
     * Built the same way as the sapling type, with the burnt chest as its only valid block.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BurntChestBlockEntity>> BURNT_CHEST_BE =
            BLOCK_ENTITIES.register("burnt_chest", () -> new BlockEntityType<>(
                    BurntChestBlockEntity::new,
                    Set.of(BURNT_CHEST.get()),
                    Util.fetchChoiceType(References.BLOCK_ENTITY, "burnt_chest")));

    // === Sign Block Entity Types ===
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SignBlockEntity>> BURNT_SIGN_BE =
            BLOCK_ENTITIES.register("burnt_sign", () -> new BlockEntityType<>(
                    (pos, state) -> new SignBlockEntity(ModBlocks.BURNT_SIGN_BE.get(), pos, state),
                    Set.of(BURNT_SIGN.get(), BURNT_WALL_SIGN.get()),
                    null));

    /**
     * The HangingSignBlockEntity constructor used here takes no type, so the anonymous subclass
     * overrides getType to report this burnt type; the sign type above passes its type straight
     * into SignBlockEntity instead. Both sign types pass null as the data fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<HangingSignBlockEntity>> BURNT_HANGING_SIGN_BE =
            BLOCK_ENTITIES.register("burnt_hanging_sign", () -> new BlockEntityType<>(
                    (pos, state) -> new HangingSignBlockEntity(pos, state) {
                        @Override
                        public BlockEntityType<?> getType() {
                            // The holder is read when getType is called, after this type is
                            // registered, so the reference to the field being defined resolves.
                            return ModBlocks.BURNT_HANGING_SIGN_BE.get();
                        }
                    },
                    Set.of(BURNT_HANGING_SIGN.get(), BURNT_WALL_HANGING_SIGN.get()),
                    null));

    // === Block Items (simple block items for non-special blocks) ===
    public static final DeferredItem<BlockItem> BURNT_LOG_ITEM = ITEMS.registerSimpleBlockItem(BURNT_LOG);
    /**
     * Each simple block item takes its id from the block handle and uses default item properties.
     */
    public static final DeferredItem<BlockItem> STRIPPED_BURNT_LOG_ITEM = ITEMS.registerSimpleBlockItem(STRIPPED_BURNT_LOG);
    public static final DeferredItem<BlockItem> BURNT_WOOD_ITEM = ITEMS.registerSimpleBlockItem(BURNT_WOOD);
    public static final DeferredItem<BlockItem> STRIPPED_BURNT_WOOD_ITEM = ITEMS.registerSimpleBlockItem(STRIPPED_BURNT_WOOD);
    public static final DeferredItem<BlockItem> BURNT_PLANKS_ITEM = ITEMS.registerSimpleBlockItem(BURNT_PLANKS);
    public static final DeferredItem<BlockItem> BURNT_DOOR_ITEM = ITEMS.registerSimpleBlockItem(BURNT_DOOR);
    public static final DeferredItem<BlockItem> BURNT_TRAPDOOR_ITEM = ITEMS.registerSimpleBlockItem(BURNT_TRAPDOOR);
    public static final DeferredItem<BlockItem> BURNT_SAPLING_ITEM = ITEMS.registerSimpleBlockItem(BURNT_SAPLING);
    public static final DeferredItem<BlockItem> BURNT_LEAVES_ITEM = ITEMS.registerSimpleBlockItem(BURNT_LEAVES);
    public static final DeferredItem<BlockItem> BURNT_SLAB_ITEM = ITEMS.registerSimpleBlockItem(BURNT_SLAB);
    public static final DeferredItem<BlockItem> BURNT_FENCE_ITEM = ITEMS.registerSimpleBlockItem(BURNT_FENCE);
    public static final DeferredItem<BlockItem> BURNT_FENCE_GATE_ITEM = ITEMS.registerSimpleBlockItem(BURNT_FENCE_GATE);
    public static final DeferredItem<BlockItem> BURNT_STAIRS_ITEM = ITEMS.registerSimpleBlockItem(BURNT_STAIRS);
    public static final DeferredItem<BlockItem> BURNT_PRESSURE_PLATE_ITEM = ITEMS.registerSimpleBlockItem(BURNT_PRESSURE_PLATE);
    /**
     * The button is the last block with a plain item; the signs and boats need item classes that
     * take two blocks or an entity type.
     */
    public static final DeferredItem<BlockItem> BURNT_BUTTON_ITEM = ITEMS.registerSimpleBlockItem(BURNT_BUTTON);

    // === Sign Items ===
    public static final DeferredItem<SignItem> BURNT_SIGN_ITEM = ITEMS.registerItem("burnt_sign",
            p -> new SignItem(p, BURNT_SIGN.get(), BURNT_WALL_SIGN.get()));

    /**
     * HangingSignItem takes the ceiling block, the wall block, then properties, while SignItem
     * takes properties first; each call follows its own constructor's order.
     */
    public static final DeferredItem<HangingSignItem> BURNT_HANGING_SIGN_ITEM = ITEMS.registerItem("burnt_hanging_sign",
            p -> new HangingSignItem(BURNT_HANGING_SIGN.get(), BURNT_WALL_HANGING_SIGN.get(), p));

    // === Boats ===
    public static final DeferredItem<BurntBoatItem> BURNT_BOAT = ITEMS.registerItem("burnt_boat",
            p -> new BurntBoatItem(ModEntities.BURNT_BOAT.get(), p));

    /**
     * Uses the same BurntBoatItem class as the plain boat; only the entity type from ModEntities
     * differs, and it is fetched when the item is constructed.
     */
    public static final DeferredItem<BurntBoatItem> BURNT_CHEST_BOAT = ITEMS.registerItem("burnt_chest_boat",
            p -> new BurntBoatItem(ModEntities.BURNT_CHEST_BOAT.get(), p));
}
