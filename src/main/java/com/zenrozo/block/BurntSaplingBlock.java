/*
 * A sapling block whose block entity records the game time it was planted. On a random tick it
 * becomes a small burnt tree once that entity reports enough age and soul soil lies below.
 * growBurntTree builds the whole tree in a map before touching the world and writes it only if
 * every cell is free, so a blocked tree changes nothing.
 */
package com.zenrozo.block;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Grows into a burnt tree on soul soil once its BurntSaplingBlockEntity has aged, or with withered bonemeal.
 */
public class BurntSaplingBlock extends Block implements EntityBlock {

    public BurntSaplingBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new BurntSaplingBlockEntity(pos, state);
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // Stamps the current game time on the block entity that newBlockEntity made for this cell;
        // randomTick's age check counts from it.
        if (level.getBlockEntity(pos) instanceof BurntSaplingBlockEntity sapling) {
            sapling.setPlantedGameTime(level.getGameTime());
        }
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (level.getBlockEntity(pos) instanceof BurntSaplingBlockEntity sapling
                && sapling.hasAgedEnough(level.getGameTime())
                && level.getBlockState(pos.below()).is(Blocks.SOUL_SOIL)) {
            growBurntTree(level, pos, state, random);
        }
    }

    /**
     * A trunk of burnt logs, 4 to 6 tall, in a 3x3x3 crown of burnt leaves. Placed only into air, the
     * sapling's own cell aside; otherwise nothing changes and this returns false.
     */
    public static boolean growBurntTree(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        // nextInt(3) gives 0 to 2, so the trunk is 4 to 6 blocks; with 4, top is pos.above(3).
        int height = 4 + random.nextInt(3);
        BlockPos top = pos.above(height - 1);
        Map<BlockPos, BlockState> tree = new HashMap<>();
        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dz = -1; dz <= 1; dz++) {
                    // The 27 leaf cells are centred on the trunk's top; for a 4-tall trunk they
                    // span pos+2 to pos+4 in height.
                    tree.put(top.offset(dx, dy, dz), ModBlocks.BURNT_LEAVES.get().defaultBlockState());
                }
            }
        }
        // A log's default axis is Y.
        for (int y = 0; y < height; y++) {
            // Put after the leaves, so logs take the crown's centre column at top and one below
            // it; the map then holds 25 + height cells, 29 for a 4-tall trunk.
            tree.put(pos.above(y), ModBlocks.BURNT_LOG.get().defaultBlockState());
        }
        // Checked before any write, so one occupied cell aborts the whole tree; the sapling's own
        // cell is allowed because the trunk's base replaces it.
        for (BlockPos cell : tree.keySet()) {
            if (!cell.equals(pos) && !level.isEmptyBlock(cell)) {
                return false;
            }
        }
        tree.forEach((cell, block) -> level.setBlock(cell, block, Block.UPDATE_ALL));
        return true;
    }
}
