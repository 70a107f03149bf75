// Stand-in for the game.
package net.minecraft.world.level.block;

import static net.minecraft.tags.BlockTags.*;
import static net.minecraft.world.level.block.state.BlockBehaviour.Properties.of;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.state.properties.*;

public class Blocks {
    public static final Block AIR = register("air", new Block(of()));
    public static final Block STONE = register("stone", new Block(of()));
    public static final Block SOUL_SOIL = register("soul_soil", new Block(of()));
    public static final Block WHITE_WOOL = register("white_wool", new Block(of()));
    public static final Block FIRE = register("fire", new FireBlock(of()));
    public static final Block OAK_LOG = register("oak_log", new RotatedPillarBlock(of()), LOGS_THAT_BURN);
    public static final Block STRIPPED_OAK_LOG = register("stripped_oak_log", new RotatedPillarBlock(of()), LOGS_THAT_BURN);
    public static final Block OAK_WOOD = register("oak_wood", new RotatedPillarBlock(of()), LOGS_THAT_BURN);
    public static final Block STRIPPED_OAK_WOOD = register("stripped_oak_wood", new RotatedPillarBlock(of()), LOGS_THAT_BURN);
    public static final Block OAK_PLANKS = register("oak_planks", new Block(of()), PLANKS);
    /**
     * A plain block with random ticks, unlike the game's sapling class.
     */
    public static final Block OAK_SAPLING = register("oak_sapling", new Block(of().randomTicks()));
    public static final Block OAK_LEAVES = register("oak_leaves", new LeavesBlock(of()));
    public static final Block OAK_SLAB = register("oak_slab", new SlabBlock(of()), WOODEN_SLABS);
    public static final Block OAK_STAIRS = register("oak_stairs", new StairBlock(OAK_PLANKS.defaultBlockState(), of()), WOODEN_STAIRS);
    public static final Block OAK_FENCE = register("oak_fence", new FenceBlock(of()), WOODEN_FENCES);
    public static final Block OAK_FENCE_GATE = register("oak_fence_gate", new FenceGateBlock(WoodType.OAK, of()), FENCE_GATES);
    public static final Block OAK_DOOR = register("oak_door", new DoorBlock(BlockSetType.OAK, of()), WOODEN_DOORS);
    public static final Block OAK_TRAPDOOR = register("oak_trapdoor", new TrapDoorBlock(BlockSetType.OAK, of()), WOODEN_TRAPDOORS);
    public static final Block OAK_BUTTON = register("oak_button", new ButtonBlock(BlockSetType.OAK, 30, of()), WOODEN_BUTTONS);
    public static final Block OAK_PRESSURE_PLATE = register("oak_pressure_plate", new PressurePlateBlock(BlockSetType.OAK, of()), WOODEN_PRESSURE_PLATES);
    /**
     * The four sign blocks are plain blocks with no sign behaviour or block entity, unlike the
     * game's sign classes.
     */
    public static final Block OAK_SIGN = register("oak_sign", new Block(of()));
    public static final Block OAK_WALL_SIGN = register("oak_wall_sign", new Block(of()));
    public static final Block OAK_HANGING_SIGN = register("oak_hanging_sign", new Block(of()));
    public static final Block OAK_WALL_HANGING_SIGN = register("oak_wall_hanging_sign", new Block(of()));
    /**
     * A plain block, not the game's chest, so it has no block entity.
     */
    public static final Block CHEST = register("chest", new Block(of()));

    @SafeVarargs
    private static Block register(String name, Block block, TagKey<Block>... tags) {
        Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block);
        // Tags are fixed here at registration, unlike the game, which loads them from data packs
        // on reload.
        block.builtInRegistryHolder().bindTags(List.of(tags));
        return block;
    }
}
