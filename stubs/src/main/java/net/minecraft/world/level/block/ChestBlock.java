// Stand-in for the game's ChestBlock: with no vanilla chest here, each chest names its block entity.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.*;

public abstract class ChestBlock extends Block implements EntityBlock {
    public static final Property<ChestType> TYPE = new Property<>("type");

    public ChestBlock(Properties properties, Supplier<BlockEntityType<? extends ChestBlockEntity>> blockEntityType) {
        super(properties);
        registerDefaultState(new BlockState(this, Map.of(TYPE, ChestType.SINGLE)));
    }
}
