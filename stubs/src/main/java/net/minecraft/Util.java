// Stand-in for the game's Util: with no data fixers here, no block entity has a data type.
package net.minecraft;

import com.mojang.datafixers.*;
import com.mojang.datafixers.types.*;

public class Util {
    public static Type<?> fetchChoiceType(DSL.TypeReference type, String choiceName) { return null; }
}
