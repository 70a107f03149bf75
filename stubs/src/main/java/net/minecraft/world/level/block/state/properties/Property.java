// Stand-in for the game: a property's name; each block gives its properties' default values.
package net.minecraft.world.level.block.state.properties;

public record Property<T extends Comparable<T>>(String name) {
    public String toString() { return name; }
}
