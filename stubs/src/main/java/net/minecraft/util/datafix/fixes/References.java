// Stand-in for the game.
package net.minecraft.util.datafix.fixes;

import com.mojang.datafixers.*;

public class References {
    public static final DSL.TypeReference BLOCK_ENTITY = () -> "block_entity";
}
