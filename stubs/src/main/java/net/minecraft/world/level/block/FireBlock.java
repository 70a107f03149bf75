// Stand-in for the game's FireBlock, by vanilla's odds.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.*;

public class FireBlock extends Block {
    public static final int MAX_AGE = 15;
    public static final Property<Integer> AGE = new Property<>("age");
    private final Map<Block, Integer> burnOdds = new HashMap<>();

    public FireBlock(Properties properties) {
        super(properties);
        registerDefaultState(new BlockState(this, Map.of(AGE, 0)));
    }

    public static void bootStrap() {
        FireBlock fire = (FireBlock) Blocks.FIRE;
        for (Block block : List.of(Blocks.OAK_PLANKS, Blocks.OAK_SLAB, Blocks.OAK_FENCE_GATE, Blocks.OAK_FENCE, Blocks.OAK_STAIRS)) {
            fire.setFlammable(block, 5, 20);
        }
        for (Block block : List.of(Blocks.OAK_LOG, Blocks.STRIPPED_OAK_LOG, Blocks.OAK_WOOD, Blocks.STRIPPED_OAK_WOOD)) {
            fire.setFlammable(block, 5, 5);
        }
        fire.setFlammable(Blocks.OAK_LEAVES, 30, 60);
        fire.setFlammable(Blocks.WHITE_WOOL, 30, 60);
    }

    /**
     * Keeps only the burn odds and drops encouragement, which the game also stores as the odds of
     * fire spreading into nearby air.
     */
    public void setFlammable(Block block, int encouragement, int flammability) {
        burnOdds.put(block, flammability);
    }

    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        level.scheduleTick(pos, this, 30 + level.getRandom().nextInt(10));
    }

    /**
     * Unlike the game's tick, this one skips rain, survival checks, spread into air and the fire
     * burning itself out; it only ages the fire and tries to burn the six neighbours.
     */
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        level.scheduleTick(pos, this, 30 + random.nextInt(10));
        int age = state.getValue(AGE);
        int newAge = Math.min(MAX_AGE, age + random.nextInt(3) / 2);
        if (age != newAge) {
            state = state.setValue(AGE, newAge);
            level.setBlock(pos, state, 4);
        }
        for (Direction direction : Direction.values()) {
            int chance = direction.getAxis() == Direction.Axis.Y ? 250 : 300;
            checkBurnOut(level, pos.relative(direction), chance, random, age, direction.getOpposite());
        }
    }

    private void checkBurnOut(Level level, BlockPos pos, int chance, RandomSource random, int age, Direction face) {
        if (random.nextInt(chance) < burnOdds.getOrDefault(level.getBlockState(pos).getBlock(), 0)) {
            if (random.nextInt(age + 10) < 5) {
                level.setBlock(pos, defaultBlockState().setValue(AGE, Math.min(age + random.nextInt(5) / 4, MAX_AGE)), UPDATE_ALL);
            } else {
                level.removeBlock(pos, false);
            }
        }
    }
}
