// Stand-in for the game.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import com.mojang.datafixers.util.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.vehicle.*;

public class BoatRenderer extends EntityRenderer<Boat> {
    private final Pair<ResourceLocation, ListModel<Boat>> oakBoat;

    public BoatRenderer(EntityRendererProvider.Context context, boolean chestBoat) {
        super(context);
        oakBoat = Pair.of(ResourceLocation.withDefaultNamespace("textures/entity/" + (chestBoat ? "chest_boat" : "boat") + "/oak.png"), new ListModel<>());
    }

    /**
     * Always gives oak, unlike the game, which picks the texture and model by the boat's wood
     * type.
     */
    public Pair<ResourceLocation, ListModel<Boat>> getModelWithLocation(Boat boat) { return oakBoat; }

    public void render(Boat boat, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        bufferSource.getBuffer(RenderType.entityCutout(getModelWithLocation(boat).getFirst()));
    }
}
