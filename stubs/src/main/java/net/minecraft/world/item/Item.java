// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    public Item(Properties properties) {}

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public Item asItem() { return this; }
    /**
     * Prints the full namespaced id, where the game prints only the path.
     */
    public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

    public static class Properties {
        public Properties stacksTo(int maxStackSize) { return this; }
    }
}
