/*
 * Block entity that records the game time a burnt sapling was planted and reports whether enough
 * ticks have passed since then. The time is written under "PlantedGameTime" and read back on load,
 * so the age survives saving and reloading. setPlantedGameTime calls setChanged so the new value
 * is included in the next save.
 */
package com.zenrozo.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BurntSaplingBlockEntity extends BlockEntity {

    private static final long GROWTH_DELAY_TICKS = 20L * 60 * 60; // ~1 hour (3600 seconds)

    private long plantedGameTime = 0L;

    public BurntSaplingBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlocks.BURNT_SAPLING_BE.get(), pos, state);
    }

    public void setPlantedGameTime(long time) {
        this.plantedGameTime = time;
        setChanged();
    }

    public long getPlantedGameTime() {
        return plantedGameTime;
    }

    /**
     * The delay is 72000 ticks. Planted at 1000, a current time of 73000 gives 72000 and returns
     * true, while 72999 returns false. If the planting time was never set, it stays 0, and the
     * comparison runs against game time 0.
     */
    public boolean hasAgedEnough(long currentTime) {
        return currentTime - plantedGameTime >= GROWTH_DELAY_TICKS;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putLong("PlantedGameTime", plantedGameTime);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        plantedGameTime = tag.getLong("PlantedGameTime");
    }
}
