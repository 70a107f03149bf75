// Stand-in for the game.
package net.minecraft.world.level.block;

public class LevelEvent {
    public static final int SOUND_EXTINGUISH_FIRE = 1009;
    public static final int PARTICLES_AND_SOUND_PLANT_GROWTH = 1505;
}
