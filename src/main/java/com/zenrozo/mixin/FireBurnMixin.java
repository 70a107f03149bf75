/*
 * Makes fire turn flammable blocks that have a burnt variant into that variant, instead of burning
 * them away or replacing them with fire. Two redirects inside checkBurnOut intercept the
 * fire-placing setBlock and the removeBlock call. Both use FireConversionHelper to pick a
 * replacement, also convert the other half of a door and nearby enveloped logs, and leave already
 * burnt blocks in place. A tail injection into tick has a young fire sometimes light up to three
 * extra fires in empty spaces next to convertible blocks.
 */
package com.zenrozo.mixin;

import com.zenrozo.block.FireConversionHelper;
import com.zenrozo.block.ModBlocks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.level.block.LevelEvent;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FireBlock.class)
public class FireBurnMixin {

    /**
     * Replaces the call that sets fire into the block being burned; returning false reports that
     * setBlock placed nothing.
     */
    @Redirect(
        method = "checkBurnOut",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;setBlock(Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/level/block/state/BlockState;I)Z")
    )
    private boolean sleepwalk$redirectFireSpread(Level level, BlockPos pos, BlockState fireState, int flags) {
        BlockState current = level.getBlockState(pos);

        // Already burnt blocks are left untouched, so fire never replaces them.
        if (FireConversionHelper.isBurntBlock(current.getBlock())) {
            return false;
        }

        BlockState replacement = FireConversionHelper.getBurntReplacement(current, level, pos);
        if (replacement != null) {
            level.setBlock(pos, replacement, Block.UPDATE_ALL);
            level.levelEvent(LevelEvent.SOUND_EXTINGUISH_FIRE, pos, 0);
            // Doors span two blocks, so the matching half is converted too and the pair stays
            // consistent.
            convertDoorOtherHalf(level, pos, current, replacement);
            FireConversionHelper.convertEnvelopedLogs(level, pos);
            return true;
        }

        // Blocks without a burnt variant fall back to the original call with the fire state and
        // flags unchanged.
        return level.setBlock(pos, fireState, flags);
    }

    @Redirect(
        method = "checkBurnOut",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;removeBlock(Lnet/minecraft/core/BlockPos;Z)Z")
    )
    private boolean sleepwalk$redirectBurnOut(Level level, BlockPos pos, boolean isMoving) {
        BlockState state = level.getBlockState(pos);

        // Reporting true without removing anything keeps burnt blocks standing where they would
        // otherwise burn out.
        if (FireConversionHelper.isBurntBlock(state.getBlock())) {
            return true;
        }

        BlockState replacement = FireConversionHelper.getBurntReplacement(state, level, pos);
        if (replacement != null) {
            level.setBlock(pos, replacement, Block.UPDATE_ALL);
            level.levelEvent(LevelEvent.SOUND_EXTINGUISH_FIRE, pos, 0);
            convertDoorOtherHalf(level, pos, state, replacement);
            FireConversionHelper.convertEnvelopedLogs(level, pos);
            return true;
        }

        return level.removeBlock(pos, isMoving);
    }

    /**
     * Convert the other half of a door when one half is burned.
     */
    private static void convertDoorOtherHalf(Level level, BlockPos pos, BlockState oldState, BlockState replacement) {
        if (replacement.getBlock() instanceof DoorBlock
                && oldState.hasProperty(DoorBlock.HALF)) {
            var half = oldState.getValue(DoorBlock.HALF);
            // The other half sits above a lower half and below an upper half.
            BlockPos otherPos = half == DoubleBlockHalf.LOWER
                    ? pos.above() : pos.below();
            BlockState otherState = level.getBlockState(otherPos);
            // Skipped when the other half is already burnt, so a door whose halves both burn is
            // not converted twice.
            if (!FireConversionHelper.isBurntBlock(otherState.getBlock())) {
                BlockState otherBurnt = FireConversionHelper.copyStateProperties(otherState,
                        ModBlocks.BURNT_DOOR.get());
                level.setBlock(otherPos, otherBurnt, Block.UPDATE_ALL);
                level.levelEvent(LevelEvent.SOUND_EXTINGUISH_FIRE, otherPos, 0);
            }
        }
    }

    @Inject(method = "tick", at = @At("TAIL"))
    private void sleepwalk$aggressiveBurn(BlockState state, ServerLevel level, BlockPos pos, RandomSource random, CallbackInfo ci) {
        // AGE is read from the state passed into tick, that is, the fire as it was when this tick
        // began.
        int age = state.getValue(FireBlock.AGE);
        if (age >= FireBlock.MAX_AGE) return; // already maxed, nothing to burn through

        // Collect all empty neighbours that touch a burnable block
        List<BlockPos> candidates = new ArrayList<>();
        BlockPos.MutableBlockPos mut = new BlockPos.MutableBlockPos();

        // Scans all 26 cells of the surrounding 3x3x3 cube, diagonals included, keeping empty ones
        // that have a face neighbour with a burnt variant.
        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dz = -1; dz <= 1; dz++) {
                    if (dx == 0 && dy == 0 && dz == 0) continue;
                    mut.set(pos.getX() + dx, pos.getY() + dy, pos.getZ() + dz);
                    if (level.isEmptyBlock(mut) && hasFlammableNeighbor(level, mut)) {
                        // immutable() copies the position, because mut is reused for every cell.
                        candidates.add(mut.immutable());
                    }
                }
            }
        }

        if (candidates.isEmpty()) return;

        // Tiered spawn probability: 85% nothing, 10% 1, 4% 2, 1% 3 extra fires
        double roll = random.nextDouble();
        // Example: a roll of 0.97 fails the 0.85 and 0.95 checks but passes 0.99, giving 2 extra
        // fires.
        int count;
        if (roll < 0.85) count = 0;
        else if (roll < 0.95) count = 1;
        else if (roll < 0.99) count = 2;
        else count = 3;

        if (count == 0) return;

        // Shuffle so it doesn't always favour the same directions
        Collections.shuffle(candidates);
        int placed = 0;
        for (BlockPos target : candidates) {
            if (placed >= count) break;
            // placed counts only successful placements, so a refused setBlock lets a later
            // candidate take its turn. With fewer candidates than count, fewer fires appear.
            if (level.setBlock(target, Blocks.FIRE.defaultBlockState(), Block.UPDATE_ALL)) {
                level.levelEvent(LevelEvent.SOUND_EXTINGUISH_FIRE, target, 0);
                placed++;
            }
        }
    }

    /**
     * Checks only the six face neighbours, not diagonals, for a block that FireConversionHelper
     * says has a burnt variant.
     */
    private static boolean hasFlammableNeighbor(Level level, BlockPos pos) {
        BlockPos.MutableBlockPos mut = new BlockPos.MutableBlockPos();
        for (Direction dir : Direction.values()) {
            mut.setWithOffset(pos, dir);
            if (FireConversionHelper.hasBurntVariant(level.getBlockState(mut))) return true;
        }
        return false;
    }
}
