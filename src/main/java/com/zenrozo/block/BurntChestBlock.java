/*
 * Chest block whose block-entity type supplier reads ModBlocks.BURNT_CHEST_BE lazily through a
 * lambda. newBlockEntity creates BurntChestBlockEntity instances bound to that same type.
 */
package com.zenrozo.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BurntChestBlock extends ChestBlock {

    public BurntChestBlock(BlockBehaviour.Properties properties) {
        super(properties, () -> ModBlocks.BURNT_CHEST_BE.get());
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new BurntChestBlockEntity(pos, state);
    }
}
