/*
 * Chest boat entity with vanilla chest boat behaviour; its only change is returning the burnt
 * chest boat entry from ModBlocks as its drop item.
 */
package com.zenrozo.entity;

import com.zenrozo.block.ModBlocks;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.ChestBoat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class BurntChestBoat extends ChestBoat {

    public BurntChestBoat(EntityType<? extends ChestBoat> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public Item getDropItem() {
        return ModBlocks.BURNT_CHEST_BOAT.get();
    }
}
