package com.zenrozo.client;

import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.ChestRenderer;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.properties.ChestType;

/**
 * Renders the burnt chest block entity using the custom burnt chest textures.
 */
public class BurntChestRenderer extends ChestRenderer<ChestBlockEntity> {

    /**
     * All three materials live on the chest sheet, so the textures under zenrozo:entity/chest/
     * must be stitched into that atlas or they render as missing.
     */
    private static final Material BURNT_CHEST = new Material(
            Sheets.CHEST_SHEET,
            ResourceLocation.fromNamespaceAndPath("zenrozo", "entity/chest/burnt")
    );

    private static final Material BURNT_CHEST_LEFT = new Material(
            Sheets.CHEST_SHEET,
            ResourceLocation.fromNamespaceAndPath("zenrozo", "entity/chest/burnt_left")
    );

    private static final Material BURNT_CHEST_RIGHT = new Material(
            Sheets.CHEST_SHEET,
            ResourceLocation.fromNamespaceAndPath("zenrozo", "entity/chest/burnt_right")
    );

    public BurntChestRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    protected Material getMaterial(ChestBlockEntity blockEntity, ChestType chestType) {
        // Exhaustive over ChestType, so a new enum value breaks compilation instead of silently
        // rendering nothing. LEFT and RIGHT are the two halves of a double chest.
        return switch (chestType) {
            case SINGLE -> BURNT_CHEST;
            case LEFT -> BURNT_CHEST_LEFT;
            case RIGHT -> BURNT_CHEST_RIGHT;
        };
    }
}
