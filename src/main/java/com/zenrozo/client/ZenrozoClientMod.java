/*
 * Hooks the burnt wood content into the client through the mod event bus. Client setup registers
 * the wood type's sign materials, the sign, hanging sign and chest block entity renderers, and
 * cutout layers for four blocks. Separate events attach the two boat renderers and the chest
 * item's custom item renderer.
 */
package com.zenrozo.client;

import com.zenrozo.block.BurntWoodSet;
import com.zenrozo.block.ModBlocks;
import com.zenrozo.client.renderer.BurntBoatRenderer;
import com.zenrozo.entity.ModEntities;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.blockentity.HangingSignRenderer;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

/**
 * The subscriber is limited to the client dist, so these client-only registrations are not loaded
 * on a dedicated server.
 */
@EventBusSubscriber(modid = "zenrozo", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ZenrozoClientMod {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork runs this on the main thread instead of the parallel mod-loading threads.
        event.enqueueWork(() -> {
            // Register burnt wood type for signs and hanging signs
            Sheets.addWoodType(BurntWoodSet.BURNT_WOOD_TYPE);

            // Register sign block entity renderers
            BlockEntityRenderers.register(
                    ModBlocks.BURNT_SIGN_BE.get(),
                    SignRenderer::new
            );
            BlockEntityRenderers.register(
                    ModBlocks.BURNT_HANGING_SIGN_BE.get(),
                    HangingSignRenderer::new
            );

            // Register burnt chest block entity renderer
            BlockEntityRenderers.register(
                    ModBlocks.BURNT_CHEST_BE.get(),
                    BurntChestRenderer::new
            );

            // Cutout discards fully transparent texels instead of blending them, so the gaps in
            // doors, trapdoors, saplings and leaves show through instead of drawing as solid
            // faces.
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.BURNT_DOOR.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.BURNT_TRAPDOOR.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.BURNT_SAPLING.get(), RenderType.cutout());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.BURNT_LEAVES.get(), RenderType.cutout());
        });
    }

    /**
     * Each registration maps an entity type to a factory that receives the renderer context when
     * renderers are built.
     */
    @SubscribeEvent
    public static void onRegisterEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The boolean selects the chest variant, so both boats share one renderer class.
        event.registerEntityRenderer(ModEntities.BURNT_BOAT.get(),
                ctx -> new BurntBoatRenderer(ctx, false));
        event.registerEntityRenderer(ModEntities.BURNT_CHEST_BOAT.get(),
                ctx -> new BurntBoatRenderer(ctx, true));
    }

    @SubscribeEvent
    public static void onRegisterClientExtensions(RegisterClientExtensionsEvent event) {
        // The chest item has no baked model of its own; BurntChestBEWLR draws it as the chest block
        // entity.
        event.registerItem(new IClientItemExtensions() {
            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // The one shared instance is returned, so every burnt chest stack is drawn through
                // the same cached block entity.
                return BurntChestBEWLR.INSTANCE;
            }
        }, ModBlocks.BURNT_CHEST_ITEM.get());
    }
}
