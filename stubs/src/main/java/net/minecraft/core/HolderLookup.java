// Stand-in for the game.
package net.minecraft.core;

public interface HolderLookup<T> {
    interface Provider {
    }
}
