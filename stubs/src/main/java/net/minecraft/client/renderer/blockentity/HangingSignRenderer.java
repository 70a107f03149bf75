// Stand-in for the game.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.level.block.state.properties.*;

public class HangingSignRenderer extends SignRenderer {
    public HangingSignRenderer(BlockEntityRendererProvider.Context context) { super(context); }

    Material getSignMaterial(WoodType woodType) { return Sheets.getHangingSignMaterial(woodType); }
}
