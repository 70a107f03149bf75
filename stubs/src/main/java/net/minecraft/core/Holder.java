// Stand-in for the game.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public interface Holder<T> {
    class Reference<T> implements Holder<T> {
        private ResourceKey<T> key;
        private Set<TagKey<T>> tags = Set.of();

        /**
         * Gives null before binding, unlike the game, which throws IllegalStateException.
         */
        public ResourceKey<T> key() { return key; }
        public boolean is(TagKey<T> tag) { return tags.contains(tag); }
        void bindKey(ResourceKey<T> key) { this.key = key; }
        public void bindTags(Collection<TagKey<T>> tags) { this.tags = Set.copyOf(tags); }
    }
}
