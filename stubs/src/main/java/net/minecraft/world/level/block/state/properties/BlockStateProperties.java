// Stand-in for the game.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.*;

/**
 * Only two properties here.
 */
public class BlockStateProperties {
    public static final Property<Direction> HORIZONTAL_FACING = new Property<>("facing");
    public static final Property<Boolean> OPEN = new Property<>("open");
}
