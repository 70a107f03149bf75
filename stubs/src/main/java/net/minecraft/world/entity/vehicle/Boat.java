// Stand-in for the game's Boat: broken, it drops its item; with no vanilla boats here, each names it.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Boat extends Entity {
    public Boat(EntityType<? extends Boat> type, Level level) { super(type, level); }

    public abstract Item getDropItem();

    public void destroy(DamageSource source) {
        kill();
        spawnAtLocation(new ItemStack(getDropItem()));
    }
}
