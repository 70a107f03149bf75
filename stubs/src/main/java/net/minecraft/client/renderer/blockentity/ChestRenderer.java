// Stand-in for the game: with no vanilla chest here, each chest renderer names its material.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.properties.*;

public abstract class ChestRenderer<T extends BlockEntity> implements BlockEntityRenderer<T> {
    public ChestRenderer(BlockEntityRendererProvider.Context context) {}

    public void render(T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        Material material = getMaterial(blockEntity, blockEntity.getBlockState().getValue(ChestBlock.TYPE));
        // This only requests the buffer and draws nothing, unlike the game, which renders the
        // chest model.
        bufferSource.getBuffer(RenderType.entityCutout(material.texture()));
    }

    protected abstract Material getMaterial(T blockEntity, ChestType chestType);
}
