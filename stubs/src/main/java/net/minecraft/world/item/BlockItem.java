// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) { super(properties); this.block = block; }

    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        // Always targets the neighbour of the clicked face, unlike the game, which can place into
        // a replaceable clicked block.
        BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
        BlockState state = getPlacementState(context);
        if (state == null || !level.isEmptyBlock(pos) || !level.setBlock(pos, state, 11)) {
            return InteractionResult.FAIL;
        }
        state.getBlock().setPlacedBy(level, pos, state, null, context.getItemInHand());
        context.getItemInHand().shrink(1);
        return InteractionResult.SUCCESS;
    }

    protected BlockState getPlacementState(UseOnContext context) { return block.defaultBlockState(); }
}
