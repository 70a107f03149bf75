// Stand-in for the game's client main: logs what the mods registered.
package net.minecraft.client.main;

import com.mojang.logging.*;
import net.minecraft.core.registries.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.fml.*;
import org.slf4j.*;

public class Main {
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Ignores args and starts no game, unlike the game's client main.
     */
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT);
        BuiltInRegistries.REGISTRY.values().forEach(registry -> registry.keySet().stream().filter(id -> !id.getNamespace().equals("minecraft"))
                .forEach(id -> LOGGER.info("Registered {} {}", registry.key().location().getPath(), id)));
        ModLoader.CREATIVE_TABS.forEach((tab, entries) -> LOGGER.info("Creative tab {}: {}", tab.location().getPath(), entries));
    }
}
