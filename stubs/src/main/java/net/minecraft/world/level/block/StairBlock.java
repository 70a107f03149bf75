// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class StairBlock extends Block {
    /**
     * Ignores the base state, unlike the game's stairs.
     */
    public StairBlock(BlockState baseState, Properties properties) { super(properties); }
}
