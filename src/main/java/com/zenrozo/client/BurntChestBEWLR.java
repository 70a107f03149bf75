/*
 * Draws the burnt chest item by sending a chest block entity through the game's block entity
 * render dispatcher. One shared instance builds a single unplaced block entity on first use and
 * reuses it for every stack, so nothing about an individual stack changes the drawn chest.
 */
package com.zenrozo.client;

import com.zenrozo.block.BurntChestBlockEntity;
import com.zenrozo.block.ModBlocks;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * BlockEntityWithoutLevelRenderer for the Burnt Chest item.
 * Renders the chest item using the block entity renderer.
 */
public class BurntChestBEWLR extends BlockEntityWithoutLevelRenderer {
    public static final BurntChestBEWLR INSTANCE = new BurntChestBEWLR();

    private BurntChestBlockEntity chestEntity;

    private BurntChestBEWLR() {
        super(null, null);
    }

    @Override
    public void onResourceManagerReload(ResourceManager resourceManager) {
        // Nothing to pre-cache
    }

    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext displayContext,
                              PoseStack poseStack, MultiBufferSource buffer,
                              int packedLight, int packedOverlay) {
        // The entity is built on first render rather than at construction, so the block registry
        // entry is only read once an item is drawn. It sits at the origin with the block's default
        // state and no level.
        if (chestEntity == null) {
            chestEntity = new BurntChestBlockEntity(
                    BlockPos.ZERO,
                    ModBlocks.BURNT_CHEST.get().defaultBlockState()
            );
        }
        Minecraft.getInstance().getBlockEntityRenderDispatcher()
                .renderItem(chestEntity, poseStack, buffer, packedLight, packedOverlay);
    }
}
