// Stand-in for the game's SignBlock: with no vanilla signs here, each sign names its block entity.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.*;

public abstract class SignBlock extends Block implements EntityBlock {
    private final WoodType type;

    protected SignBlock(WoodType type, Properties properties) { super(properties); this.type = type; }

    public WoodType type() { return type; }
    public static WoodType getWoodType(Block block) { return block instanceof SignBlock sign ? sign.type() : WoodType.OAK; }
}
