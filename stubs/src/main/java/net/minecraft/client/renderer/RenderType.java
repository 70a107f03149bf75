// Stand-in for the game.
package net.minecraft.client.renderer;

import net.minecraft.resources.*;

public record RenderType(String name, ResourceLocation texture) {
    private static final RenderType SOLID = new RenderType("solid", null), CUTOUT = new RenderType("cutout", null);

    public static RenderType solid() { return SOLID; }
    public static RenderType cutout() { return CUTOUT; }
    /**
     * A new type on each call; the game's are memoized.
     */
    public static RenderType entityCutout(ResourceLocation texture) { return new RenderType("entity_cutout", texture); }
}
