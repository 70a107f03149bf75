// Stand-in for FML's mod loader.
package net.neoforged.fml;

import java.net.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.registries.*;

public class ModLoader {
    public static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> CREATIVE_TABS = new LinkedHashMap<>();
    private static final List<IEventBus> MOD_BUSES = new ArrayList<>();

    public static void load(Dist dist) throws Exception {
        FireBlock.bootStrap();
        for (URL toml : MixinAgentService.modsTomls()) {
            List<String> modIds = MixinAgentService.values(toml, "modId");
            IEventBus modBus = BusBuilder.builder().build();
            MOD_BUSES.add(modBus);
            for (Class<?> annotated : annotatedClasses(toml)) {
                Mod mod = annotated.getAnnotation(Mod.class);
                if (mod != null && modIds.contains(mod.value())) {
                    // Needs a constructor that takes only the event bus, whereas NeoForge also
                    // accepts the mod container and dist in any order.
                    annotated.getConstructor(IEventBus.class).newInstance(modBus);
                }
                EventBusSubscriber subscriber = annotated.getAnnotation(EventBusSubscriber.class);
                // Registers only mod-bus subscribers and ignores modid, whereas NeoForge also puts
                // game-bus subscribers on its game event bus.
                if (subscriber != null && subscriber.bus() == EventBusSubscriber.Bus.MOD && List.of(subscriber.value()).contains(dist)) {
                    modBus.register(annotated);
                }
            }
        }
        for (Registry<?> registry : BuiltInRegistries.REGISTRY.values()) {
            post(new RegisterEvent(registry));
        }
        for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.TABS) {
            CREATIVE_TABS.put(tab, post(new BuildCreativeModeTabContentsEvent(tab)).getEntries());
        }
        if (dist == Dist.CLIENT) {
            List<Runnable> mainThreadWork = new ArrayList<>();
            post(new FMLClientSetupEvent(mainThreadWork::add));
            mainThreadWork.forEach(Runnable::run);
            post(new EntityRenderersEvent.RegisterRenderers());
            post(new RegisterClientExtensionsEvent());
        }
    }

    private static <T extends Event> T post(T event) {
        MOD_BUSES.forEach(bus -> bus.post(event));
        return event;
    }

    // The classes beside the mods.toml whose bytes name an FML annotation.
    private static List<Class<?>> annotatedClasses(URL toml) throws Exception {
        URI uri = toml.toURI();
        if (uri.getScheme().equals("jar")) {
            FileSystems.newFileSystem(uri, Map.of());
        }
        Path root = Path.of(uri).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            if (new String(Files.readAllBytes(file), "ISO-8859-1").contains("Lnet/neoforged/fml/common/")) {
                String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
                classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
            }
        }
        return classes;
    }
}
