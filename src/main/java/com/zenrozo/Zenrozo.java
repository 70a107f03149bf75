/*
 * Mod entry point. The constructor loads BurntWoodSet and attaches the block, block-item,
 * block-entity, entity and item deferred registers to the mod event bus. It then adds a listener
 * that places the mod's items into vanilla creative tabs. Every item lookup inside that listener
 * resolves a registry entry, so it only works after registration has filled the registers, which
 * is when tab contents are built.
 */
package com.zenrozo;

import com.zenrozo.block.BurntWoodSet;
import com.zenrozo.block.ModBlocks;
import com.zenrozo.entity.ModEntities;
import com.zenrozo.item.ModItems;
import com.mojang.logging.LogUtils;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

import org.slf4j.Logger;

/**
 * This value and MOD_ID must stay identical. FireConversionHelper also hard-codes the "zenrozo"
 * namespace in its block ids.
 */
@Mod("zenrozo")
public class Zenrozo {
    public static final String MOD_ID = "zenrozo";
    public static final Logger LOGGER = LogUtils.getLogger();

    public Zenrozo(IEventBus modEventBus) {
        // Initialize WoodTypes before DeferredRegisters so block registration can reference them
        BurntWoodSet.init();

        // Each deferred register must be attached to the mod bus before registration runs, or its
        // entries are never created. Block items live in ModBlocks.ITEMS, separate from the plain
        // items in ModItems.ITEMS, so both are registered.
        ModBlocks.BLOCKS.register(modEventBus);
        ModBlocks.ITEMS.register(modEventBus);
        ModBlocks.BLOCK_ENTITIES.register(modEventBus);
        ModEntities.ENTITY_TYPES.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);

        // The listener runs once for each tab being built. Each check compares the tab key, so an
        // item is added only to the single tab whose branch names it. Within a branch, items are
        // passed to the tab in the listed order.
        modEventBus.addListener(BuildCreativeModeTabContentsEvent.class, event -> {
            if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
                event.accept(ModItems.WITHERED_BONEMEAL.get());
            }
            if (event.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS) {
                event.accept(ModBlocks.BURNT_SAPLING_ITEM.get());
                event.accept(ModBlocks.BURNT_LEAVES_ITEM.get());
            }
            if (event.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
                event.accept(ModBlocks.BURNT_LOG_ITEM.get());
                event.accept(ModBlocks.STRIPPED_BURNT_LOG_ITEM.get());
                event.accept(ModBlocks.BURNT_WOOD_ITEM.get());
                event.accept(ModBlocks.STRIPPED_BURNT_WOOD_ITEM.get());
                event.accept(ModBlocks.BURNT_PLANKS_ITEM.get());
                event.accept(ModBlocks.BURNT_DOOR_ITEM.get());
                event.accept(ModBlocks.BURNT_TRAPDOOR_ITEM.get());
                event.accept(ModBlocks.BURNT_SLAB_ITEM.get());
                event.accept(ModBlocks.BURNT_STAIRS_ITEM.get());
                event.accept(ModBlocks.BURNT_FENCE_ITEM.get());
                event.accept(ModBlocks.BURNT_FENCE_GATE_ITEM.get());
                event.accept(ModBlocks.BURNT_PRESSURE_PLATE_ITEM.get());
                event.accept(ModBlocks.BURNT_BUTTON_ITEM.get());
                event.accept(ModBlocks.BURNT_SIGN_ITEM.get());
                event.accept(ModBlocks.BURNT_HANGING_SIGN_ITEM.get());
            }
            if (event.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
                event.accept(ModBlocks.BURNT_CHEST_ITEM.get());
            }
            if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
                // The boats come from ModBlocks rather than ModItems, yet they are listed under
                // tools and utilities, like vanilla boats.
                event.accept(ModBlocks.BURNT_BOAT.get());
                event.accept(ModBlocks.BURNT_CHEST_BOAT.get());
            }
        });

        LOGGER.info("Burnt Wood mod initialized!");
    }
}
