// Stand-in for the game.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.*;

public class LeavesBlock extends Block {
    public static final Property<Boolean> PERSISTENT = new Property<>("persistent");

    public LeavesBlock(Properties properties) {
        super(properties);
        // Only persistent here; the game's leaves add distance and waterlogged.
        registerDefaultState(new BlockState(this, Map.of(PERSISTENT, false)));
    }
}
