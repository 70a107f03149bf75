/*
 * Draws burnt boats with the vanilla boat renderer, swapping only the texture. The model still
 * comes from the parent class, and the chest flag picks both the parent's model set and which of
 * the two burnt textures is used.
 */
package com.zenrozo.client.renderer;

import com.mojang.datafixers.util.Pair;

import net.minecraft.client.model.ListModel;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;

/**
 * The vanilla boat model, drawn with the burnt boat or burnt chest boat texture.
 */
public class BurntBoatRenderer extends BoatRenderer {
    private static final ResourceLocation BOAT_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("zenrozo", "textures/entity/boat/burnt.png");
    private static final ResourceLocation CHEST_BOAT_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("zenrozo", "textures/entity/chest_boat/burnt.png");

    private final ResourceLocation texture;

    public BurntBoatRenderer(EntityRendererProvider.Context context, boolean chest) {
        super(context, chest);
        this.texture = chest ? CHEST_BOAT_TEXTURE : BOAT_TEXTURE;
    }

    @Override
    public Pair<ResourceLocation, ListModel<Boat>> getModelWithLocation(Boat boat) {
        // Keeps the model half of the parent's pair and replaces its texture, so the boat looks
        // like whichever vanilla model the parent picks for it.
        return Pair.of(texture, super.getModelWithLocation(boat).getSecond());
    }
}
