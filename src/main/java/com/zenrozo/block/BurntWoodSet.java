/*
 * Registers a "burnt" BlockSetType, and a "zenrozo:burnt" WoodType built on it, as static fields.
 * Calling the empty init() loads the class, so both registrations have run before anything reads
 * them.
 */
package com.zenrozo.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

public class BurntWoodSet {

    public static final BlockSetType BURNT_BLOCK_SET_TYPE = BlockSetType.register(new BlockSetType("burnt"));

    public static final WoodType BURNT_WOOD_TYPE = WoodType.register(
            new WoodType("zenrozo:burnt", BURNT_BLOCK_SET_TYPE));

    public static void init() {
        // Forces class loading and static field initialization before DeferredRegisters
    }
}
