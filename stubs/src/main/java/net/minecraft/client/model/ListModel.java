// Stand-in for the game.
package net.minecraft.client.model;

import net.minecraft.world.entity.*;

public class ListModel<E extends Entity> {
}
