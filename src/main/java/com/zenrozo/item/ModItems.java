package com.zenrozo.item;

import net.minecraft.world.item.Item;

public class ModItems {
    public static final net.neoforged.neoforge.registries.DeferredRegister.Items ITEMS =
            net.neoforged.neoforge.registries.DeferredRegister.createItems("zenrozo");

    /**
     * Registered as zenrozo:withered_bonemeal. stacksTo(64) equals the default stack size, so
     * it changes nothing.
     */
    public static final net.neoforged.neoforge.registries.DeferredItem<WitheredBonemealItem> WITHERED_BONEMEAL =
            ITEMS.registerItem("withered_bonemeal",
                    WitheredBonemealItem::new,
                    new Item.Properties().stacksTo(64));
}
