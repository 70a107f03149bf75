/*
 * Registers the two burnt boat entity types under the zenrozo namespace through a deferred
 * register; each holder yields its type only once the register is attached to the mod event bus.
 */
package com.zenrozo.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The burnt boats' entity types, at the vanilla boat's size.
 */
public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "zenrozo");

    /**
     * A box 1.375 blocks wide and 0.5625 tall; the chest boat below uses the same box.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<BurntBoat>> BURNT_BOAT =
            ENTITY_TYPES.register("burnt_boat", () -> EntityType.Builder.<BurntBoat>of(BurntBoat::new, MobCategory.MISC)
                    .sized(1.375f, 0.5625f).build("burnt_boat"));

    public static final DeferredHolder<EntityType<?>, EntityType<BurntChestBoat>> BURNT_CHEST_BOAT =
            ENTITY_TYPES.register("burnt_chest_boat", () -> EntityType.Builder.<BurntChestBoat>of(BurntChestBoat::new, MobCategory.MISC)
                    .sized(1.375f, 0.5625f).build("burnt_chest_boat"));
}
