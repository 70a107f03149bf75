// Stand-in for the game.
package net.minecraft.client;

import net.minecraft.client.renderer.blockentity.*;

public class Minecraft {
    /**
     * Made at class load, unlike the game's.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();

    public static Minecraft getInstance() { return INSTANCE; }
    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return blockEntityRenderDispatcher; }
}
