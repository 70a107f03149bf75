/*
 * Maps wood and leaf blocks to the mod's burnt counterparts and applies that mapping around fire.
 * getBurntReplacement decides for a single block: already-burnt blocks give null, leaves convert
 * by a random chance scaled by how many leaves surround them, and other blocks go through tag and
 * name matching in getBurntWoodBlock. copyStateProperties carries shared state values into the
 * replacement. convertEnvelopedLogs flood-fills outward from a position's six neighbors. It
 * converts leaves and burnable logs that touch no empty block, and it spreads only through the
 * blocks it converted. No state is kept between calls.
 */
package com.zenrozo.block;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.LevelEvent;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class FireConversionHelper {

    /** Leaf neighbor count divisor used to derive the burnt leaves chance. */
    private static final double LEAF_SURVIVAL_DIVISOR = 20.0;

    /** Minimum survival chance so even isolated leaves can occasionally transform. */
    private static final double LEAF_SURVIVAL_MIN = 0.05;

    /** Maximum survival chance. */
    private static final double LEAF_SURVIVAL_MAX = 0.95;

    /** Set of burnt block IDs for O(1) lookup in isBurntBlock(). */
    private static final Set<ResourceLocation> BURNT_BLOCK_IDS = Set.of(
            ResourceLocation.fromNamespaceAndPath("zenrozo", "burnt_log"),
            ResourceLocation.fromNamespaceAndPath("zenrozo", "stripped_burnt_log"),
            ResourceLocation.fromNamespaceAndPath("zenrozo", "burnt_wood"),
            ResourceLocation.fromNamespaceAndPath("zenrozo", "stripped_burnt_wood"),
            ResourceLocation.fromNamespaceAndPath("zenrozo", "burnt_planks"),
            ResourceLocation.fromNamespaceAndPath("zenrozo", "burnt_slab"),
            ResourceLocation.fromNamespaceAndPath("zenrozo", "burnt_stairs"),
            ResourceLocation.fromNamespaceAndPath("zenrozo", "burnt_fence"),
            ResourceLocation.fromNamespaceAndPath("zenrozo", "burnt_fence_gate"),
            ResourceLocation.fromNamespaceAndPath("zenrozo", "burnt_door"),
            ResourceLocation.fromNamespaceAndPath("zenrozo", "burnt_trapdoor"),
            ResourceLocation.fromNamespaceAndPath("zenrozo", "burnt_button"),
            ResourceLocation.fromNamespaceAndPath("zenrozo", "burnt_pressure_plate"),
            ResourceLocation.fromNamespaceAndPath("zenrozo", "burnt_leaves"),
            ResourceLocation.fromNamespaceAndPath("zenrozo", "burnt_chest"),
            ResourceLocation.fromNamespaceAndPath("zenrozo", "burnt_sapling"),
            ResourceLocation.fromNamespaceAndPath("zenrozo", "burnt_sign"),
            ResourceLocation.fromNamespaceAndPath("zenrozo", "burnt_wall_sign"),
            ResourceLocation.fromNamespaceAndPath("zenrozo", "burnt_hanging_sign"),
            ResourceLocation.fromNamespaceAndPath("zenrozo", "burnt_wall_hanging_sign")
    );

    /**
     * Returns the state the block at pos should become, or null to leave it as it is. Leaves may
     * give null on one call and a burnt state on the next, because their branch is random.
     */
    @Nullable
    public static BlockState getBurntReplacement(BlockState state, Level level, BlockPos pos) {
        Block block = state.getBlock();

        // Never convert already-burnt blocks
        if (isBurntBlock(block)) {
            // This check comes before the leaves branch because BurntLeavesBlock is itself a
            // LeavesBlock and would otherwise be rolled again.
            return null;
        }

        // Leaves have probabilistic conversion based on connectivity
        if (block instanceof LeavesBlock) {
            return getBurntLeavesReplacement(state, level, pos);
        }

        // Wood-based blocks
        Block replacement = getBurntWoodBlock(block);
        // Null means the block is in none of the matched tags, or is a tagged log whose path fits
        // none of the recognised shapes.
        if (replacement == null) return null;

        return copyStateProperties(state, replacement);
    }

    /**
     * Determines if a leaf block should convert to burnt leaves.
     * Counts connected leaf blocks in the 3x3x3 neighborhood and uses that
     * as the conversion chance: the more connected the leaf, the more likely
     * it becomes burnt leaves; isolated leaves rarely do.
     */
    @Nullable
    private static BlockState getBurntLeavesReplacement(BlockState state, Level level, BlockPos pos) {
        // The count ranges from 0 to 26, because the centre is excluded from the 3x3x3 cube.
        int neighbors = countLeafNeighbors(level, pos);
        // Worked values: 0 neighbors gives 0.0, raised to 0.05; 10 gives 0.5; 19 gives 0.95; 26
        // gives 1.3, lowered to 0.95. A leaf is therefore never certain to convert, nor certain to
        // stay.
        double survivalChance = Math.clamp(
                neighbors / LEAF_SURVIVAL_DIVISOR, LEAF_SURVIVAL_MIN, LEAF_SURVIVAL_MAX);

        // nextDouble returns a value in [0, 1), so a chance of 0.5 converts about half of the
        // calls. A miss returns null, meaning no burnt form this time.
        if (level.getRandom().nextDouble() < survivalChance) {
            return copyStateProperties(state, ModBlocks.BURNT_LEAVES.get());
        }
        return null;
    }

    /**
     * Counts leaf blocks in the 3x3x3 neighborhood surrounding the given position.
     * Includes both vanilla LeavesBlock and burnt_leaves in the count.
     */
    private static int countLeafNeighbors(Level level, BlockPos center) {
        int count = 0;
        // One mutable position is reused for all 26 probes instead of allocating a new position
        // for each.
        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dz = -1; dz <= 1; dz++) {
                    if (dx == 0 && dy == 0 && dz == 0) continue;
                    mutable.set(center.getX() + dx, center.getY() + dy, center.getZ() + dz);
                    BlockState neighbor = level.getBlockState(mutable);
                    if (neighbor.getBlock() instanceof LeavesBlock ||
                            neighbor.is(ModBlocks.BURNT_LEAVES.get())) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Resolves a burnt block from the block's registry path and vanilla block tags, and returns
     * null when nothing matches.
     */
    @Nullable
    private static Block getBurntWoodBlock(Block block) {
        Holder.Reference<Block> holder = block.builtInRegistryHolder();

        // Only the path is used and the namespace is ignored, so any block in the log tag whose
        // path ends in "_log" or "_wood" matches.
        String path = holder.key().location().getPath();

        // The stripped branches come first because "stripped_oak_log" also ends with "_log".
        // Traced: "stripped_oak_log" gives the stripped burnt log, "stripped_oak_wood" the
        // stripped burnt wood, "oak_log" the burnt log, and "oak_wood" the burnt wood.
        if (holder.is(BlockTags.LOGS_THAT_BURN)) {
            if (path.contains("stripped_") && (path.endsWith("_log") || path.equals("stripped_bamboo_block"))) {
                return ModBlocks.STRIPPED_BURNT_LOG.get();
            } else if (path.contains("stripped_") && path.endsWith("_wood")) {
                return ModBlocks.STRIPPED_BURNT_WOOD.get();
            } else if (path.endsWith("_log") || path.equals("bamboo_block")) {
                return ModBlocks.BURNT_LOG.get();
            } else if (path.endsWith("_wood")) {
                return ModBlocks.BURNT_WOOD.get();
            }
            return null;
        }

        // The tags are tested in this order, so a block carrying several of them gets the
        // replacement for the first tag that matches.
        if (holder.is(BlockTags.PLANKS)) return ModBlocks.BURNT_PLANKS.get();
        if (holder.is(BlockTags.WOODEN_SLABS)) return ModBlocks.BURNT_SLAB.get();
        if (holder.is(BlockTags.WOODEN_STAIRS)) return ModBlocks.BURNT_STAIRS.get();
        if (holder.is(BlockTags.WOODEN_FENCES)) return ModBlocks.BURNT_FENCE.get();
        if (holder.is(BlockTags.FENCE_GATES)) return ModBlocks.BURNT_FENCE_GATE.get();
        if (holder.is(BlockTags.WOODEN_DOORS)) return ModBlocks.BURNT_DOOR.get();
        if (holder.is(BlockTags.WOODEN_TRAPDOORS)) return ModBlocks.BURNT_TRAPDOOR.get();
        if (holder.is(BlockTags.WOODEN_BUTTONS)) return ModBlocks.BURNT_BUTTON.get();
        if (holder.is(BlockTags.WOODEN_PRESSURE_PLATES)) return ModBlocks.BURNT_PRESSURE_PLATE.get();

        return null;
    }

    /**
     * Starts from the new block's default state and copies in each property of the old state that
     * the new block also declares; all other properties keep their defaults. For example, a log's
     * axis value carries over only if the replacement declares the same axis property.
     */
    public static BlockState copyStateProperties(BlockState oldState, Block newBlock) {
        BlockState newState = newBlock.defaultBlockState();
        for (Property<?> prop : oldState.getProperties()) {
            newState = copyProperty(oldState, newState, prop);
        }
        return newState;
    }

    /**
     * The type parameter binds the property's value type, so the result of getValue can be passed
     * to setValue; a Property<?> alone would not type-check.
     */
    private static <T extends Comparable<T>> BlockState copyProperty(BlockState from, BlockState to, Property<T> prop) {
        // setValue rejects a property the state lacks, so such properties are skipped and the
        // state is returned unchanged.
        if (to.hasProperty(prop)) {
            return to.setValue(prop, from.getValue(prop));
        }
        return to;
    }

    /**
     * Checks if a block has a burnt variant.
     * Leaves always return true for probabilistic conversion.
     */
    public static boolean hasBurntVariant(BlockState state) {
        // Follows the same branch order as getBurntReplacement but without randomness, so true for
        // leaves does not mean a given conversion call will succeed.
        Block block = state.getBlock();
        if (isBurntBlock(block)) return false;
        if (block instanceof LeavesBlock) return true;
        return getBurntWoodBlock(block) != null;
    }

    public static boolean isBurntBlock(Block block) {
        ResourceKey<Block> key = block.builtInRegistryHolder().key();
        // A block with no registry key cannot match any id in the set, so it counts as not burnt.
        if (key == null) return false;
        // Only ids in the "zenrozo" namespace listed above count as burnt.
        return BURNT_BLOCK_IDS.contains(key.location());
    }

    /**
     * Flood-fill starting at the origin's neighbors. Leaves and burnable logs
     * with no air exposure are converted to their burnt variants, and the
     * search continues from each converted block.
     */
    public static void convertEnvelopedLogs(Level level, BlockPos origin) {
        // visited holds every position ever queued, so each position is read at most once per call
        // and the search ends even inside large connected trees.
        Set<BlockPos> visited = new HashSet<>();
        Queue<BlockPos> queue = new ArrayDeque<>();
        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();

        // The six face neighbors seed the search; the origin itself is never examined or
        // converted.
        for (Direction dir : Direction.values()) {
            mutable.setWithOffset(origin, dir);
            // An immutable copy is stored because the mutable position is overwritten on the next
            // iteration, and storing it directly would make every entry point at the same object.
            BlockPos neighbor = mutable.immutable();
            if (visited.add(neighbor)) {
                queue.add(neighbor);
            }
        }

        while (!queue.isEmpty()) {
            // The queue is first in, first out, so positions are handled in order of distance from
            // the origin.
            BlockPos pos = queue.poll();
            BlockState state = level.getBlockState(pos);
            Block block = state.getBlock();

            // Burnt blocks neither convert nor spread the search.
            if (isBurntBlock(block)) {
                // Already burnt — no conversion needed, but stop here
                continue;
            }

            // Enclosed leaves and logs are converted; exposed ones are left alone
            if (block instanceof LeavesBlock && !hasAirExposure(level, pos)) {
                // UPDATE_ALL triggers neighbour updates and sends the change to clients.
                level.setBlock(pos, copyStateProperties(state, ModBlocks.BURNT_LEAVES.get()), Block.UPDATE_ALL);
                // Plays the fire-extinguish sound event at each converted position. Unlike
                // getBurntLeavesReplacement, enclosed leaves here always convert, with no random
                // roll.
                level.levelEvent(LevelEvent.SOUND_EXTINGUISH_FIRE, pos, 0);
                // Only converted blocks queue their neighbors, so the search travels through
                // connected enclosed leaves and logs and stops at anything else. For example, a
                // log enclosed on all six sides converts and then queues its six neighbors.
                enqueueNeighbors(level, queue, visited, pos);
            } else if (block.builtInRegistryHolder().is(BlockTags.LOGS_THAT_BURN)
                    && !hasAirExposure(level, pos)) {
                Block replacement = getBurntWoodBlock(block);
                // A tagged log whose path fits none of the shapes in getBurntWoodBlock is left
                // unchanged and does not spread the search.
                if (replacement == null) continue;
                BlockState burnt = copyStateProperties(state, replacement);
                level.setBlock(pos, burnt, Block.UPDATE_ALL);
                level.levelEvent(LevelEvent.SOUND_EXTINGUISH_FIRE, pos, 0);
                enqueueNeighbors(level, queue, visited, pos);
            }
            // Air, stone, etc. — stop propagation
        }
    }

    /**
     * Each face neighbor is queued only if it has not been visited. The visited set enforces the
     * once-per-position rule for the whole flood fill.
     */
    private static void enqueueNeighbors(Level level, Queue<BlockPos> queue, Set<BlockPos> visited, BlockPos pos) {
        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
        for (Direction dir : Direction.values()) {
            mutable.setWithOffset(pos, dir);
            BlockPos neighbor = mutable.immutable();
            if (visited.add(neighbor)) {
                queue.add(neighbor);
            }
        }
    }

    /**
     * Returns true as soon as any of the six face neighbors is empty; diagonal neighbors are not
     * checked. A conversion never leaves an empty block behind, so earlier conversions do not
     * change this result for later positions.
     */
    private static boolean hasAirExposure(Level level, BlockPos pos) {
        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
        for (Direction dir : Direction.values()) {
            mutable.setWithOffset(pos, dir);
            if (level.isEmptyBlock(mutable)) {
                return true;
            }
        }
        return false;
    }
}
