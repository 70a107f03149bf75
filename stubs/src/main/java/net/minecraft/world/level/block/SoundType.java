// Stand-in for the game.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType WOOD = new SoundType(), GRASS = new SoundType();
}
