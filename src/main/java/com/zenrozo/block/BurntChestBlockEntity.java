/*
 * Chest block entity created under ModBlocks.BURNT_CHEST_BE, so burnt chests keep vanilla chest
 * storage under their own type.
 */
package com.zenrozo.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BurntChestBlockEntity extends ChestBlockEntity {

    public BurntChestBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlocks.BURNT_CHEST_BE.get(), pos, state);
    }
}
