/*
 * Runs the mod's jobs end to end: registry contents, creative tabs, client render setup, fire
 * turning wood into burnt blocks, sapling growth, and placing and drawing the chest, signs and
 * boats. The static initializer loads the mod once for the client. Each test then works on its own
 * level field and replaces it through world or bonemealSaplingOn when it needs scripted rolls or
 * an empty world. Rendering is checked only through buffer, which records every texture asked for,
 * so assertions compare that list in draw order.
 */
package com.zenrozo;

import static com.zenrozo.block.ModBlocks.*;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.zenrozo.block.*;
import com.zenrozo.client.BurntChestBEWLR;
import com.zenrozo.entity.ModEntities;
import com.zenrozo.item.ModItems;
import java.lang.reflect.Field;
import java.util.*;
import java.util.function.IntUnaryOperator;
import java.util.stream.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.registries.*;
import org.junit.jupiter.api.Test;

/**
 * A test a job of JOBS.md, through the mod as the stand-in game loads it, in a world of its own.
 */
class JobsTest {
    /**
     * Fire sits at AT in the fire tests, and each placement clicks the stone put here; EAST_OF is
     * the cell one block east.
     */
    static final BlockPos AT = new BlockPos(0, 64, 0);
    static final BlockPos EAST_OF = AT.relative(EAST);
    /** The burn roll hits, the spread roll misses: a burning block burns out. */
    static final IntUnaryOperator BURN_OUT = n -> n > 100 ? 0 : n - 1;
    /** Every roll hits: fire spreads onto a burning block. */
    static final IntUnaryOperator SPREAD = n -> 0;
    /**
     * Each test instance starts with a normally seeded world; the fire tests swap it for one with
     * scripted rolls.
     */
    ServerLevel level = new ServerLevel(RandomSource.create());
    /** The textures that renderers asked this buffer for. */
    final List<ResourceLocation> drawn = new ArrayList<>();
    /**
     * Returns null as the consumer; what the tests compare is the order of textures recorded in
     * drawn.
     */
    final MultiBufferSource buffer = type -> {
        drawn.add(type.texture());
        return null;
    };

    static {
        // Loading here registers everything once before any test runs; a checked failure is
        // wrapped because an initializer cannot throw one, and the class then fails to load.
        try {
            ModLoader.load(Dist.CLIENT);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        // Vanilla's doors don't burn, but a modpack's may; a burnt log that burns shows that it stays.
        ((FireBlock) FIRE).setFlammable(OAK_DOOR, 5, 20);
        ((FireBlock) FIRE).setFlammable(BURNT_LOG.get(), 5, 5);
    }

    /**
     * Flag 3 is Block.UPDATE_ALL: neighbours are updated and clients told.
     */
    void set(BlockPos pos, Block block) {
        level.setBlock(pos, block.defaultBlockState(), 3);
    }

    Block at(BlockPos pos) {
        return level.getBlockState(pos).getBlock();
    }

    /**
     * This simulates a click on the given face of pos; the result comes back as Object and is
     * compared with InteractionResult constants.
     */
    Object use(ItemStack stack, BlockPos pos, Direction face) {
        return stack.getItem().useOn(new UseOnContext(level, stack, pos, face));
    }

    static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("zenrozo", path);
    }

    // === Loading (J1, J2, J13) ===

    @Test
    void j1EveryHolderResolvesUnderItsZenrozoId() throws Exception {
        // Reads every public field statically on the three registration classes; each
        // DeferredHolder must be under zenrozo and resolve. 47 is 20 + 2 + 21 + 4, the registry
        // counts checked below.
        int holders = 0;
        for (Class<?> owner : List.of(ModBlocks.class, ModItems.class, ModEntities.class)) {
            for (Field field : owner.getFields()) {
                if (field.get(null) instanceof DeferredHolder<?, ?> holder) {
                    assertEquals("zenrozo", holder.getId().getNamespace());
                    assertNotNull(holder.get());
                    holders++;
                }
            }
        }
        assertEquals(47, holders);
        // blocks, entity types, items and block entity types, in the game's registry order
        assertEquals(List.of(20L, 2L, 21L, 4L), BuiltInRegistries.REGISTRY.values().stream()
                .map(registry -> registry.keySet().stream().filter(id -> id.getNamespace().equals("zenrozo")).count()).toList());
        // The burnt WoodType and BlockSetType must be among the values those classes list, not
        // just constructed.
        assertTrue(WoodType.values().anyMatch(type -> type == BurntWoodSet.BURNT_WOOD_TYPE));
        assertTrue(BlockSetType.values().anyMatch(type -> type == BurntWoodSet.BURNT_BLOCK_SET_TYPE));
    }

    @Test
    void j2CreativeTabsListTheItemsInOrder() {
        // Joins each tab as "path: item item" and the tabs with "; " in CREATIVE_TABS order, so
        // one string checks tab order, item order and that no item is missing or extra.
        String tabs = ModLoader.CREATIVE_TABS.entrySet().stream().map(tab -> tab.getKey().location().getPath() + ": "
                + tab.getValue().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).collect(Collectors.joining(" ")))
                .collect(Collectors.joining("; "));
        assertEquals("building_blocks: burnt_log stripped_burnt_log burnt_wood stripped_burnt_wood burnt_planks burnt_door burnt_trapdoor"
                + " burnt_slab burnt_stairs burnt_fence burnt_fence_gate burnt_pressure_plate burnt_button burnt_sign burnt_hanging_sign;"
                + " natural_blocks: burnt_sapling burnt_leaves; functional_blocks: burnt_chest; tools_and_utilities: burnt_boat burnt_chest_boat;"
                + " ingredients: withered_bonemeal", tabs);
    }

    @Test
    void j13ClientSetupGivesCutoutLayersAndTheChestItemRenderer() { // the renderers draw in j10 to j12
        for (var block : List.of(BURNT_DOOR, BURNT_TRAPDOOR, BURNT_SAPLING, BURNT_LEAVES)) {
            // getChunkRenderType falls back to solid for a block with no layer set, so each of
            // these four fails unless client setup gave it cutout.
            assertEquals(RenderType.cutout(), ItemBlockRenderTypes.getChunkRenderType(block.get().defaultBlockState()));
        }
        assertSame(BurntChestBEWLR.INSTANCE, IClientItemExtensions.of(BURNT_CHEST_ITEM.get()).getCustomRenderer());
    }

    // === Fire (J3 to J7): a fire at AT burns for its first tick, in a world of chosen rolls ===

    void world(IntUnaryOperator ints, double roll) {
        // Every nextInt(bound) answers ints(bound) and every nextDouble answers roll, so a fire
        // test fixes all its rolls; under BURN_OUT, nextInt(300) gives 0 and nextInt(10) gives 9.
        level = new ServerLevel(new RandomSource() {
            public int nextInt(int bound) { return ints.applyAsInt(bound); }
            public double nextDouble() { return roll; }
        });
    }

    /** Leaves that a player placed: they never decay. */
    final BlockState hedge = OAK_LEAVES.defaultBlockState().setValue(LeavesBlock.PERSISTENT, true);

    /**
     * Places the fire with the chosen age at time 0 and ticks until game time 40, the span in
     * which its first tick falls.
     */
    void fireTick(int age) {
        level.setBlock(AT, FIRE.defaultBlockState().setValue(FireBlock.AGE, age), 3);
        while (level.getGameTime() < 40) {
            level.tick(() -> true);
        }
    }

    @Test
    void j3BurningWoodBurnsOutIntoItsBurntBlockKeepingItsProperties() {
        world(BURN_OUT, 0);
        // The log lies along X, to show the axis is copied to the burnt log.
        level.setBlock(EAST_OF, OAK_LOG.defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X), 3);
        // An open door in both halves, to show that OPEN and HALF carry over to the burnt door.
        BlockState door = OAK_DOOR.defaultBlockState().setValue(BlockStateProperties.OPEN, true);
        level.setBlock(AT.relative(NORTH), door, 3);
        level.setBlock(AT.relative(NORTH).above(), door.setValue(DoorBlock.HALF, DoubleBlockHalf.UPPER), 3);
        set(AT.relative(SOUTH), WHITE_WOOL);
        set(AT.below(), BURNT_LOG.get());
        fireTick(0);

        assertEquals(BURNT_LOG.get().defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X), level.getBlockState(EAST_OF));
        BlockState burntDoor = BURNT_DOOR.get().defaultBlockState().setValue(BlockStateProperties.OPEN, true);
        assertEquals(burntDoor, level.getBlockState(AT.relative(NORTH)));
        assertEquals(burntDoor.setValue(DoorBlock.HALF, DoubleBlockHalf.UPPER), level.getBlockState(AT.relative(NORTH).above()));
        // Wool has no burnt form and burns out to air; the burnt log below stays, although the
        // static initializer made it flammable.
        assertEquals(List.of(AIR, BURNT_LOG.get()), List.of(at(AT.relative(SOUTH)), at(AT.below())));
    }

    @Test
    void j4SpreadingFireCharsWoodAndLightsTheRest() {
        world(SPREAD, 0);
        set(EAST_OF, OAK_PLANKS);
        set(AT.relative(WEST), WHITE_WOOL);
        set(AT.below(), BURNT_LOG.get());
        fireTick(0);
        // Under SPREAD the planks char, the wool catches fire instead, and the burnt log is again
        // left alone.
        assertEquals(List.of(BURNT_PLANKS.get(), FIRE, BURNT_LOG.get()), List.of(at(EAST_OF), at(AT.relative(WEST)), at(AT.below())));
    }

    @Test
    void j5LeavesCharOnlyOnTheirRoll() {
        // 0.15 and 0.25 lie on either side of the 4 / 20 = 0.2 chance, so one round chars the
        // leaves and the other lights them.
        for (double roll : new double[] {0.15, 0.25}) {
            world(SPREAD, roll);
            // Four more leaves beside the burning ones, out of the fire's reach: a chance of 4 / 20.
            BlockPos behind = EAST_OF.relative(EAST);
            for (BlockPos leaves : List.of(EAST_OF, behind, behind.relative(NORTH), behind.above(), behind.below())) {
                level.setBlock(leaves, hedge, 3);
            }
            fireTick(0);
            assertEquals(roll < 0.2 ? BURNT_LEAVES.get() : FIRE, at(EAST_OF));
            if (roll < 0.2) {
                assertTrue(level.getBlockState(EAST_OF).getValue(LeavesBlock.PERSISTENT));
            }
        }
    }

    @Test
    void j6EnclosedWoodBehindCharredWoodChars() {
        world(BURN_OUT, 0);
        BlockPos enclosed = EAST_OF.relative(EAST);
        // Logs one and two blocks east, and one above the first.
        for (BlockPos log : List.of(EAST_OF, enclosed, EAST_OF.above())) {
            set(log, OAK_LOG);
        }
        BlockPos hedgeAt = enclosed.relative(EAST);
        // Stone on every side but west around the second log and around the leaves past it, so
        // each touches only the block to its west.
        for (Direction side : List.of(EAST, UP, DOWN, NORTH, SOUTH)) {
            set(enclosed.relative(side), STONE);
            set(hedgeAt.relative(side), STONE);
        }
        level.setBlock(hedgeAt, hedge, 3);
        fireTick(0);
        // The first log chars beside the fire and the walled-in log behind it chars too; the log
        // above, open to air on four sides, stays oak.
        assertEquals(List.of(BURNT_LOG.get(), BURNT_LOG.get(), OAK_LOG), List.of(at(EAST_OF), at(enclosed), at(EAST_OF.above())));
        // The walled-in leaves behind the charred log also char, keeping PERSISTENT.
        assertEquals(BURNT_LEAVES.get().defaultBlockState().setValue(LeavesBlock.PERSISTENT, true), level.getBlockState(hedgeAt));
    }

    @Test
    void j7YoungFireSpreadsBesideWoodOnly() {
        // Age 0 is a young fire and 15 is FireBlock's top age; only the young one may light extra
        // fires.
        for (int age : new int[] {0, 15}) {
            world(n -> n - 1, 0.995); // nothing burns; the roll asks for three extra fires
            set(EAST_OF, OAK_PLANKS);
            fireTick(age);
            // fires in the 3x3x3 cube round the fire (i = 13 is the fire itself), and beside the planks
            long fires = IntStream.range(0, 27).filter(i -> i != 13 && at(AT.offset(i % 3 - 1, i / 3 % 3 - 1, i / 9 - 1)) == FIRE).count();
            // The four sides of the planks other than east and west; all lie inside the cube, and
            // the west side is the fire itself.
            long besideWood = Stream.of(NORTH, SOUTH, UP, DOWN).filter(side -> at(EAST_OF.relative(side)) == FIRE).count();
            // This asserts two things at once: fires is 3 for age 0 and 0 for age 15, and every
            // counted fire lies beside the planks.
            assertEquals(List.of(age < 15 ? 3L : 0L, fires), List.of(fires, besideWood));
        }
    }

    // === Sapling (J8, J9) ===

    final ItemStack bonemeal = new ItemStack(ModItems.WITHERED_BONEMEAL.get(), 3);

    Object bonemealSaplingOn(Block soil) {
        // A new world that keeps the old one's random source, so each call starts with only soil
        // and sapling.
        level = new ServerLevel(level.random);
        set(AT.below(), soil);
        set(AT, BURNT_SAPLING.get());
        return use(bonemeal, AT, UP);
    }

    boolean grown() {
        // This holds for any trunk from 4 to 6: the logs cover AT to AT+3 at least, and AT+4 north
        // is crown for tops at +3, +4 or +5.
        return at(AT) == BURNT_LOG.get() && at(AT.above(3)) == BURNT_LOG.get() && at(AT.above(4).relative(NORTH)) == BURNT_LEAVES.get();
    }

    @Test
    void j8WitheredBonemealGrowsASaplingOnSoulSoilOnly() {
        assertEquals(InteractionResult.SUCCESS, bonemealSaplingOn(SOUL_SOIL));
        assertTrue(grown());
        assertEquals(2, bonemeal.getCount());
        assertTrue(level.getLevelEvents().contains(new Level.LevelEvent(1505, AT, 15)));

        // On stone the use still reports SUCCESS but the sapling stays, and, as the final count
        // shows, no bonemeal is spent.
        assertEquals(InteractionResult.SUCCESS, bonemealSaplingOn(STONE));
        assertEquals(BURNT_SAPLING.get(), at(AT));
        assertEquals(InteractionResult.PASS, use(bonemeal, AT.below(), UP));

        set(AT.below(), SOUL_SOIL);
        set(AT.above(2), STONE); // no room for the trunk
        // This reuses the stone world with soul soil put back, so only the blocked trunk stops
        // growth; SUCCESS comes back but the world and the count stay as they were.
        assertEquals(InteractionResult.SUCCESS, use(bonemeal, AT, UP));
        assertEquals(BURNT_SAPLING.get(), at(AT));
        assertEquals(2, bonemeal.getCount());
    }

    @Test
    void j9APlantedSaplingGrowsOnSoulSoilOnceAged() {
        set(AT.below(), SOUL_SOIL);
        while (level.getGameTime() < 100) {
            level.tick(() -> true);
        }
        // Planting by using the sapling item on the soil's top face goes through setPlacedBy,
        // which stamps time 100.
        use(new ItemStack(BURNT_SAPLING_ITEM.get()), AT.below(), UP);
        BlockEntity sapling = level.getBlockEntity(AT);
        // Round-trips the block entity through its saved tag, so the planting time must survive a
        // save and load.
        BlockEntity loaded = BlockEntity.loadStatic(AT, sapling.getBlockState(), sapling.saveWithFullMetadata(null), null);
        assertEquals(100, ((BurntSaplingBlockEntity) loaded).getPlantedGameTime());

        // Up to 71,999 ticks after planting, the sapling must still stand on soul soil, whatever
        // random ticks it got.
        while (level.getGameTime() < 100 + 71_999) {
            level.tick(() -> true);
        }
        assertEquals(BURNT_SAPLING.get(), at(AT));
        // Then it must grow before time 200,000; the loop stops as soon as the cell is no longer
        // the sapling.
        while (level.getGameTime() < 200_000 && at(AT) == BURNT_SAPLING.get()) {
            level.tick(() -> true);
        }
        assertTrue(grown());
    }

    // === Chest, signs and boats (J10 to J12), used from their items on stone at AT ===

    void draw(BlockEntity blockEntity) {
        // Draws through the client's block entity dispatcher with no pose stack, so the only trace
        // is the texture recorded in drawn.
        Minecraft.getInstance().getBlockEntityRenderDispatcher().renderItem(blockEntity, null, buffer, 0, 0);
    }

    /**
     * Clicks the given face of a stone block at AT and returns the block entity in the cell beside
     * that face, where the placed block lands.
     */
    BlockEntity place(ItemStack stack, Direction face) {
        set(AT, STONE);
        use(stack, AT, face);
        return level.getBlockEntity(AT.relative(face));
    }

    @Test
    void j10TheChestHoldsItemsAndIsDrawnBurnt() {
        ItemStack item = new ItemStack(BURNT_CHEST_ITEM.get());
        BurntChestBlockEntity chest = (BurntChestBlockEntity) place(item, UP);
        assertSame(BURNT_CHEST_BE.get(), chest.getType());
        chest.setItem(3, item);
        assertSame(item, chest.getItem(3));

        // Single, left and right halves each draw their own texture, and then the item renderer
        // draws the single chest once more, giving the four entries asserted.
        for (ChestType type : ChestType.values()) {
            draw(new BurntChestBlockEntity(AT, chest.getBlockState().setValue(ChestBlock.TYPE, type)));
        }
        IClientItemExtensions.of(item.getItem()).getCustomRenderer().renderByItem(item, ItemDisplayContext.GUI, null, buffer, 0, 0);
        assertEquals(List.of(id("entity/chest/burnt"), id("entity/chest/burnt_left"), id("entity/chest/burnt_right"), id("entity/chest/burnt")), drawn);
    }

    @Test
    void j11SignsStandHangOrGoOnWallsByTheFaceClicked() {
        for (Direction face : List.of(UP, EAST, DOWN, WEST)) {
            boolean hanging = face == DOWN || face == WEST;
            BlockEntity sign = place(new ItemStack((hanging ? BURNT_HANGING_SIGN_ITEM : BURNT_SIGN_ITEM).get()), face);
            assertSame(hanging ? BURNT_HANGING_SIGN_BE.get() : BURNT_SIGN_BE.get(), sign.getType());
            assertEquals(hanging, sign instanceof HangingSignBlockEntity);
            draw(sign);
        }
        // The clicked face picks the form: top gives a standing sign, a side a wall sign, the
        // bottom a ceiling hanging sign, and a side with the hanging item a wall hanging sign.
        assertEquals(List.of(BURNT_SIGN.get(), BURNT_WALL_SIGN.get(), BURNT_HANGING_SIGN.get(), BURNT_WALL_HANGING_SIGN.get()),
                List.of(at(AT.above()), at(AT.relative(EAST)), at(AT.below()), at(AT.relative(WEST))));
        // The wall hanging sign faces the way of the clicked face, west.
        assertEquals(WEST, level.getBlockState(AT.relative(WEST)).getValue(BlockStateProperties.HORIZONTAL_FACING));
        assertEquals(List.of(id("entity/signs/burnt"), id("entity/signs/burnt"), id("entity/signs/hanging/burnt"), id("entity/signs/hanging/burnt")), drawn);
    }

    @Test
    void j12BoatsArePlacedDropTheirOwnItemAndAreDrawnBurnt() {
        var renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
        for (DeferredItem<?> item : List.of(BURNT_BOAT, BURNT_CHEST_BOAT)) {
            ItemStack stack = new ItemStack(item.get(), 2);
            // Stacks of two show that one use spends exactly one boat.
            place(stack, UP);
            assertEquals(1, stack.getCount());
            Boat boat = (Boat) level.getAllEntities().getLast();
            assertEquals(AT.getY() + 1, boat.getY());
            ((BoatRenderer) renderers.get(boat.getType())).render(boat, 0, 0, null, buffer, 0);
            boat.destroy(new DamageSource());
            // Destroying the boat must drop the item it came from, not a vanilla boat.
            assertSame(item.get(), ((ItemEntity) level.getAllEntities().getLast()).getItem().getItem());
        }
        assertEquals(List.of(id("textures/entity/boat/burnt.png"), id("textures/entity/chest_boat/burnt.png")), drawn);
    }
}
