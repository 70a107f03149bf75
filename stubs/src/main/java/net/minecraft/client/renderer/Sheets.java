// Stand-in for the game.
package net.minecraft.client.renderer;

import java.util.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.properties.*;

public class Sheets {
    public static final ResourceLocation CHEST_SHEET = ResourceLocation.withDefaultNamespace("textures/atlas/chest.png");
    public static final ResourceLocation SIGN_SHEET = ResourceLocation.withDefaultNamespace("textures/atlas/signs.png");
    /**
     * Both maps start empty; the game's are filled with every vanilla wood type.
     */
    private static final Map<WoodType, Material> SIGN_MATERIALS = new HashMap<>(), HANGING_SIGN_MATERIALS = new HashMap<>();

    public static void addWoodType(WoodType woodType) {
        ResourceLocation type = ResourceLocation.parse(woodType.name());
        SIGN_MATERIALS.put(woodType, new Material(SIGN_SHEET, ResourceLocation.fromNamespaceAndPath(type.getNamespace(), "entity/signs/" + type.getPath())));
        HANGING_SIGN_MATERIALS.put(woodType, new Material(SIGN_SHEET, ResourceLocation.fromNamespaceAndPath(type.getNamespace(), "entity/signs/hanging/" + type.getPath())));
    }

    public static Material getSignMaterial(WoodType woodType) { return SIGN_MATERIALS.get(woodType); }
    public static Material getHangingSignMaterial(WoodType woodType) { return HANGING_SIGN_MATERIALS.get(woodType); }
}
