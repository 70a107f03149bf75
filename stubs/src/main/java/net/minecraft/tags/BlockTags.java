// Stand-in for the game.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

/**
 * Only ten of the game's block tags exist in this stub.
 */
public class BlockTags {
    public static final TagKey<Block> LOGS_THAT_BURN = create("logs_that_burn"), PLANKS = create("planks"),
            WOODEN_SLABS = create("wooden_slabs"), WOODEN_STAIRS = create("wooden_stairs"),
            WOODEN_FENCES = create("wooden_fences"), FENCE_GATES = create("fence_gates"),
            WOODEN_DOORS = create("wooden_doors"), WOODEN_TRAPDOORS = create("wooden_trapdoors"),
            WOODEN_BUTTONS = create("wooden_buttons"), WOODEN_PRESSURE_PLATES = create("wooden_pressure_plates");

    private static TagKey<Block> create(String name) {
        return TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace(name));
    }
}
