// Stand-in for the game.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;

public interface IClientItemExtensions {
    /**
     * Unlike NeoForge: null when unregistered.
     */
    static IClientItemExtensions of(Item item) { return RegisterClientExtensionsEvent.ITEMS.get(item); }

    BlockEntityWithoutLevelRenderer getCustomRenderer();
}
