// Stand-in for the game.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import java.util.stream.*;

/**
 * Holds only a name, unlike the game's record with sounds and open rules.
 */
public record BlockSetType(String name) {
    private static final Map<String, BlockSetType> TYPES = new LinkedHashMap<>();
    public static final BlockSetType OAK = register(new BlockSetType("oak"));

    public static BlockSetType register(BlockSetType type) { TYPES.put(type.name(), type); return type; }
    public static Stream<BlockSetType> values() { return TYPES.values().stream(); }
}
