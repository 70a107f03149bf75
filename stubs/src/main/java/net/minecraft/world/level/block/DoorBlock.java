// Stand-in for the game.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.*;

public class DoorBlock extends Block {
    public static final Property<DoubleBlockHalf> HALF = new Property<>("half");

    public DoorBlock(BlockSetType type, Properties properties) {
        super(properties);
        // Has no hinge or powered property, unlike the game's door, so setting either here throws.
        registerDefaultState(new BlockState(this, Map.of(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH,
                BlockStateProperties.OPEN, false, HALF, DoubleBlockHalf.LOWER)));
    }
}
