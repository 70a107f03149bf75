// Stand-in for the game.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.properties.*;

public class SignRenderer implements BlockEntityRenderer<SignBlockEntity> {
    public SignRenderer(BlockEntityRendererProvider.Context context) {}

    public void render(SignBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        WoodType woodType = SignBlock.getWoodType(blockEntity.getBlockState().getBlock());
        // This only requests the buffer, unlike the game, which also draws the sign model and its
        // text.
        bufferSource.getBuffer(RenderType.entityCutout(getSignMaterial(woodType).texture()));
    }

    Material getSignMaterial(WoodType woodType) { return Sheets.getSignMaterial(woodType); }
}
