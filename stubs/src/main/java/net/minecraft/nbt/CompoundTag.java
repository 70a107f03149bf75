// Stand-in for the game.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    /**
     * Holds plain Java values, not tag objects.
     */
    private final Map<String, Object> tags = new HashMap<>();

    public void putLong(String key, long value) { tags.put(key, value); }
    public long getLong(String key) { return tags.get(key) instanceof Long value ? value : 0L; }
    public void putString(String key, String value) { tags.put(key, value); }
    public String getString(String key) { return tags.get(key) instanceof String value ? value : ""; }
}
