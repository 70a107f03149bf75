package com.zenrozo.item;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("zenrozo");

    /**
     * Registered as zenrozo:withered_bonemeal. stacksTo(64) equals the default stack size, so
     * it changes nothing.
     */
    public static final DeferredItem<WitheredBonemealItem> WITHERED_BONEMEAL =
            ITEMS.registerItem("withered_bonemeal",
                    WitheredBonemealItem::new,
                    new Item.Properties().stacksTo(64));
}
