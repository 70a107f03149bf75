// Stand-in for the game.
package net.minecraft.server.packs.resources;

public interface ResourceManager {
}
