package com.zenrozo.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A log with an axis, which FireConversionHelper copies from the log it replaces.
 */
public class BurntLogBlock extends RotatedPillarBlock {

    public BurntLogBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
