// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class FenceBlock extends Block {
    /**
     * Holds no connection states, unlike the game's fence.
     */
    public FenceBlock(Properties properties) { super(properties); }
}
