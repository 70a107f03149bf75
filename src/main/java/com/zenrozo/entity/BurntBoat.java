/*
 * Boat entity that keeps vanilla boat behaviour except that the item it drops is the burnt boat
 * entry from ModBlocks.
 */
package com.zenrozo.entity;

import com.zenrozo.block.ModBlocks;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class BurntBoat extends Boat {

    public BurntBoat(EntityType<? extends Boat> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public Item getDropItem() {
        return ModBlocks.BURNT_BOAT.get();
    }
}
