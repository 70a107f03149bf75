/*
 * Door block that passes its BlockSetType and properties straight to DoorBlock and adds no
 * behavior of its own.
 */
package com.zenrozo.block;

import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class BurntDoorBlock extends DoorBlock {

    public BurntDoorBlock(BlockSetType type, BlockBehaviour.Properties properties) {
        super(type, properties);
    }
}
