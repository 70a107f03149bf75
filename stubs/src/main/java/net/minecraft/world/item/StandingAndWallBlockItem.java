// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class StandingAndWallBlockItem extends BlockItem {
    protected final Block wallBlock;
    private final Direction attachmentDirection;

    public StandingAndWallBlockItem(Block block, Block wallBlock, Properties properties, Direction attachmentDirection) {
        super(block, properties);
        this.wallBlock = wallBlock;
        this.attachmentDirection = attachmentDirection;
    }

    /**
     * Picks by clicked face only, with no support check, unlike the game's look-direction and
     * survival tests.
     */
    protected BlockState getPlacementState(UseOnContext context) {
        Direction face = context.getClickedFace();
        if (face.getOpposite() == attachmentDirection) {
            return super.getPlacementState(context);
        }
        return face.getAxis() == Direction.Axis.Y ? null : wallBlock.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, face);
    }
}
