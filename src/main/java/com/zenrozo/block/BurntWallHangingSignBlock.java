/*
 * A hanging sign fixed to the side of a block, of the given wood type; it builds its block entity
 * from the mod's hanging sign type, as BurntCeilingHangingSignBlock does, so both hanging forms
 * share one entity type.
 */
package com.zenrozo.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class BurntWallHangingSignBlock extends WallHangingSignBlock {

    public BurntWallHangingSignBlock(WoodType type, BlockBehaviour.Properties properties) {
        super(type, properties);
    }

    // Vanilla's sign block entity types list only vanilla's signs.
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return ModBlocks.BURNT_HANGING_SIGN_BE.get().create(pos, state);
    }
}
