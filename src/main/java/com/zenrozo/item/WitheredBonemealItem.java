/*
 * Item that grows a burnt sapling into a tree when used on one standing on soul soil. Growth runs
 * only on the server through BurntSaplingBlock.growBurntTree, and one item is consumed only when
 * that call reports success.
 */
package com.zenrozo.item;

import com.zenrozo.block.BurntSaplingBlock;
import com.zenrozo.block.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LevelEvent;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Withered Bonemeal - grows a Burnt Sapling into a Burnt Tree
 * when used on a Burnt Sapling that stands on Soul Soil.
 */
public class WitheredBonemealItem extends Item {

    public WitheredBonemealItem(Properties props) {
        super(props);
    }

    @Override
    public InteractionResult useOn(UseOnContext ctx) {
        Level level = ctx.getLevel();
        BlockPos pos = ctx.getClickedPos();
        BlockState state = level.getBlockState(pos);

        // Any block other than a burnt sapling returns PASS, letting the click fall through to
        // other interaction handling.
        if (!state.is(ModBlocks.BURNT_SAPLING.get())) {
            return InteractionResult.PASS;
        }

        BlockState below = level.getBlockState(pos.below());
        // Without soul soil underneath, the use counts as handled but nothing grows and no item is
        // used.
        if (!below.is(Blocks.SOUL_SOIL)) {
            return InteractionResult.SUCCESS;
        }

        ItemStack stack = ctx.getItemInHand();

        // The client skips growth and falls through to SUCCESS, so both sides report the use as
        // handled while only the server changes the world.
        if (level instanceof ServerLevel serverLevel) {
            if (BurntSaplingBlock.growBurntTree(serverLevel, pos, state, serverLevel.getRandom())) {
                serverLevel.levelEvent(LevelEvent.PARTICLES_AND_SOUND_PLANT_GROWTH, pos, 15);
                stack.shrink(1);
                return InteractionResult.SUCCESS;
            }
        }

        return InteractionResult.SUCCESS;
    }
}
