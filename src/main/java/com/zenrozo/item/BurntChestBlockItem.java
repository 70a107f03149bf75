package com.zenrozo.item;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * The burnt chest's item. ZenrozoClientMod gives it BurntChestBEWLR as its renderer.
 */
public class BurntChestBlockItem extends BlockItem {

    public BurntChestBlockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }
}
