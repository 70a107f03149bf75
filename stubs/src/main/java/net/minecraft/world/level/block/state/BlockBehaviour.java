// Stand-in for the game.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    protected boolean isRandomlyTicking(BlockState state) { return properties.isRandomlyTicking; }
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {}

    public static class Properties {
        boolean isRandomlyTicking;

        public static Properties of() { return new Properties(); }
        /**
         * Copies only random ticking, where the game copies every property.
         */
        public static Properties ofFullCopy(BlockBehaviour block) { return block.properties.isRandomlyTicking ? of().randomTicks() : of(); }
        /**
         * This setter and the ones below ignore their values in this stub, unlike the game.
         */
        public Properties strength(float strength) { return this; }
        public Properties strength(float destroyTime, float explosionResistance) { return this; }
        public Properties sound(SoundType soundType) { return this; }
        public Properties noOcclusion() { return this; }
        public Properties randomTicks() { isRandomlyTicking = true; return this; }
    }
}
