/*
 * Leaves block that adds no behavior and only forwards its properties to LeavesBlock.
 */
package com.zenrozo.block;

import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BurntLeavesBlock extends LeavesBlock {

    public BurntLeavesBlock(BlockBehaviour.Properties props) {
        super(props);
    }
}
