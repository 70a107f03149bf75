/*
 * A boat item that, when used on any face of a block, spawns one boat of its stored entity type
 * centred on top of that block and uses up one item.
 */
package com.zenrozo.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * Places a boat of its entity type on top of the clicked block.
 */
public class BurntBoatItem extends Item {
    private final EntityType<? extends Boat> entityType;

    public BurntBoatItem(EntityType<? extends Boat> entityType, Item.Properties properties) {
        super(properties);
        this.entityType = entityType;
    }

    @Override
    public InteractionResult useOn(UseOnContext ctx) {
        Level level = ctx.getLevel();
        BlockPos pos = ctx.getClickedPos();
        Boat boat = entityType.create(level);
        // This is the centre of the clicked block's top: clicking (0, 64, 0) gives (0.5, 65, 0.5),
        // the height the boat test asserts.
        boat.setPos(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5);
        level.addFreshEntity(boat);
        ctx.getItemInHand().shrink(1);
        return InteractionResult.SUCCESS;
    }
}
