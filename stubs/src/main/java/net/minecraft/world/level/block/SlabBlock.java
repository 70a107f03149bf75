// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class SlabBlock extends Block {
    /**
     * Holds no slab type state, unlike the game.
     */
    public SlabBlock(Properties properties) { super(properties); }
}
