/*
 * Exercises the ritual table from marking fossil blocks through to revival. A four-pillar frame
 * with marked tops moves an IDLE table to AWAKEN; fossils put in through its menu move it to
 * PREPARED; a sceptre click sets it REVIVING until the creatures spawn. Each test gets a fresh
 * server level with a logged-in player, plus a client level with a LocalPlayer. Clicks start from
 * the client player, so both sides must hold the same item (hold), and the client sometimes needs
 * the server's blocks (mirror). Results are read from the table's STATE, its item handler slots,
 * the server level's entities and the triggers recorded for each player.
 */
package net.weltania.resurrected;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.simple.SimpleChannel;
import net.weltania.resurrected.client.gui.RitualTableScreen;
import net.weltania.resurrected.common.block.RitualTableBlock;
import net.weltania.resurrected.common.block.entity.RitualTableBlockEntity;
import net.weltania.resurrected.common.inventory.RitualTableMenu;
import net.weltania.resurrected.data.FossilsDiscoveredData;
import net.weltania.resurrected.registry.BlockRegistry;
import net.weltania.resurrected.registry.EntityRegistry;
import net.weltania.resurrected.registry.ItemRegistry;
import net.weltania.resurrected.util.RitualTableState;

class RitualTableTest {
    /**
     * Every position in these tests, including pillars, anchors and the second table, is an offset
     * from here.
     */
    private static final BlockPos TABLE = new BlockPos(0, 64, 0);
    private ServerLevel level;
    private ServerPlayer player;
    private LocalPlayer local;

    @BeforeEach
    void join() {
        TestGame.load();
        level = new ServerLevel();
        player = new ServerPlayer(level);
        // Two blocks from the table, well inside the 40-block range the revival tests check.
        player.m_6034_(0.5, 64, 2.5);
        player.logIn();
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91073_ = new ClientLevel();
        // The client player is kept in local so clicks and client messages can reach it without
        // going through Minecraft.
        mc.f_91074_ = local = new LocalPlayer(mc.f_91073_);
    }

    @AfterEach
    void leave() {
        // Same reset as FossilDiscoveryTest.leaveClient, except that the toast queue is left
        // alone.
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91080_ = null;
        mc.f_91074_ = null;
        mc.f_91073_ = null;
        SimpleChannel.clientPlayer = null;
        FossilsDiscoveredData.setClientData(null);
    }

    private void click(BlockPos pos, boolean sneak) {
        // The sneak flag stays on the client player between clicks, so it is set on every call;
        // true gives the sneaking clicks used for linking.
        local.m_20260_(sneak);
        // The hit is on the top face of pos.
        Minecraft.m_91087_().f_91072_.m_233732_(local, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82539_(pos), Direction.UP, pos, false));
    }

    /** Both sides hold the item, as the inventory sync would have it. */
    private void hold(Item item) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
        // Each side gets its own new stack, as two separate inventories would hold.
        local.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
    }

    /** Puts the server's block at pos into the client level, as the chunk sync would. */
    private void mirror(BlockPos... positions) {
        for (BlockPos pos : positions) local.m_9236_().m_7731_(pos, level.m_8055_(pos), 2);
    }

    private RitualTableBlockEntity placeTable(RitualTableState state, ItemStack fossil) {
        // The block is set with the wanted STATE first so the block entity exists, then the fossil
        // goes into slot 0; the cast fails if no RitualTableBlockEntity was made.
        level.m_46597_(TABLE, BlockRegistry.RITUAL_TABLE.get().m_49966_().m_61124_(RitualTableBlock.STATE, state));
        RitualTableBlockEntity table = (RitualTableBlockEntity) level.m_7702_(TABLE);
        table.itemHandler.setStackInSlot(0, fossil);
        return table;
    }

    private RitualTableState state() { return level.m_8055_(TABLE).m_61143_(RitualTableBlock.STATE); }

    private void tick(int ticks) { for (int i = 0; i < ticks; i++) level.tick(); }

    /**
     * Reads the server level's entity map, so only server-side entities are counted.
     */
    private List<Entity> spawned(EntityType<?> type) { return level.entities.values().stream().filter(e -> e.m_6095_() == type).toList(); }

    /** Its mobs then had the one entity tick of the level tick that spawned them. */
    private List<Entity> tickUntilSpawned(EntityType<?> type) {
        // Runs at most 200 ticks and stops after the first tick that brings any entity of the
        // type; it returns an empty list if none came.
        for (int i = 0; i < 200 && spawned(type).isEmpty(); i++) level.tick();
        return spawned(type);
    }

    private static boolean fired(ServerPlayer player, String id) {
        // Same identity check as in FossilDiscoveryTest, for any advancement path.
        return CriteriaTriggers.FIRED.stream().anyMatch(f -> f.player() == player && f.trigger().m_135815_().equals(id));
    }

    @Test
    void diamondPickaxeMarksAFossilBlockButAnIronOneDoesNot() {
        Block fossil = BlockRegistry.FOSSIL_BLOCK.get();
        level.m_46597_(TABLE, fossil.m_49966_());

        // The first held item leaves the block as it is, takes no damage and plays no sound.
        hold(Items.f_42385_);
        click(TABLE, false);
        assertSame(fossil, level.m_8055_(TABLE).m_60734_());
        assertEquals(0, player.m_21205_().m_41773_());
        assertTrue(level.sounds.isEmpty());

        // The second item marks the block, takes 1 damage and plays one sound.
        hold(Items.f_42390_);
        click(TABLE, false);
        assertSame(BlockRegistry.MARKED_FOSSIL_BLOCK.get(), level.m_8055_(TABLE).m_60734_());
        assertEquals(1, player.m_21205_().m_41773_());
        assertEquals(SoundEvents.f_11688_, level.sounds.get(0).sound());
    }

    @Test
    void tableKeepsPollingWhileAPillarLacksItsMarkedTopAndAwakensOnceComplete() {
        level.m_46597_(TABLE, BlockRegistry.RITUAL_TABLE.get().m_49966_());
        // Pillars stand at the four corners (±3, ±3): two FOSSIL_BLOCKs, then a marked top at
        // height 2, except at (3, 3), which gets no top yet.
        for (int dx = -3; dx <= 3; dx += 6) {
            for (int dz = -3; dz <= 3; dz += 6) {
                level.m_46597_(TABLE.m_7918_(dx, 0, dz), BlockRegistry.FOSSIL_BLOCK.get().m_49966_());
                level.m_46597_(TABLE.m_7918_(dx, 1, dz), BlockRegistry.FOSSIL_BLOCK.get().m_49966_());
                if (dx != 3 || dz != 3) level.m_46597_(TABLE.m_7918_(dx, 2, dz), BlockRegistry.MARKED_FOSSIL_BLOCK.get().m_49966_());
            }
        }
        // After 20 ticks with one top missing, the table must still be IDLE and no lightning may
        // have struck.
        tick(20);
        assertEquals(RitualTableState.IDLE, state());
        assertTrue(spawned(EntityType.f_20465_).isEmpty());

        level.m_46597_(TABLE.m_7918_(3, 2, 3), BlockRegistry.MARKED_FOSSIL_BLOCK.get().m_49966_());
        // The new top is found on the 10th tick after it is placed, tick 30 overall, which fits a
        // check every 10 ticks.
        tick(9);
        assertEquals(RitualTableState.IDLE, state());
        tick(1);
        assertEquals(RitualTableState.AWAKEN, state());
        List<Entity> bolts = spawned(EntityType.f_20465_);
        assertEquals(1, bolts.size());
        assertTrue(((LightningBolt) bolts.get(0)).isVisualOnly());
    }

    @Test
    void menuShowsTheScreenTakesFossilsOnlyInSlotZeroAndChargesLevelsToPrepare() {
        RitualTableBlockEntity table = placeTable(RitualTableState.AWAKEN, ItemStack.f_41583_);
        mirror(TABLE);
        // f_36078_ starts at 5, too low for the first fossil below to prepare the table.
        player.f_36078_ = 5;
        player.m_150109_().m_6836_(9, new ItemStack(Items.f_42446_));
        player.m_150109_().m_6836_(10, new ItemStack(ItemRegistry.DALLASAURUS_FOSSIL.get()));
        player.m_150109_().m_6836_(11, new ItemStack(ItemRegistry.DALLASAURUS_FOSSIL.get()));

        click(TABLE, false);

        RitualTableMenu menu = (RitualTableMenu) player.f_36096_;
        // 39 slots on each side; indices 0 to 2 are the table's, and index 3 is player inventory
        // slot 9, as the quick moves below show.
        assertEquals(39, menu.f_38839_.size());
        RitualTableScreen screen = (RitualTableScreen) Minecraft.m_91087_().f_91080_;
        // The screen's menu is bound to the client level's block entity, which is why the table
        // was mirrored.
        assertSame(local.m_9236_().m_7702_(TABLE), screen.m_6262_().blockEntity);
        assertEquals(39, screen.m_6262_().f_38839_.size());
        // Each pair is an f_36078_ value and how many times ritual_table.png must be drawn: 9
        // gives 1, 10 gives 2, 20 gives 3, 50 gives 4.
        for (int[] stage : new int[][] { { 9, 1 }, { 10, 2 }, { 20, 3 }, { 50, 4 } }) {
            local.f_36078_ = stage[0];
            GuiGraphics graphics = new GuiGraphics();
            screen.m_88315_(graphics, 0, 0, 0);
            assertEquals(stage[1], graphics.textures.stream().filter(t -> t.m_135815_().equals("textures/gui/ritual_table.png")).count());
        }

        // Quick-moving index 3 sends the non-fossil item to table slot 1, because slot 0 takes
        // only fossils.
        menu.m_7648_(player, 3);
        assertTrue(table.itemHandler.getStackInSlot(0).m_41619_());
        assertSame(Items.f_42446_, table.itemHandler.getStackInSlot(1).m_41720_());
        // Moving it back from index 1 puts it in player inventory slot 8.
        menu.m_7648_(player, 1);
        assertTrue(table.itemHandler.getStackInSlot(1).m_41619_());
        assertSame(Items.f_42446_, player.m_150109_().m_8020_(8).m_41720_());

        // With f_36078_ at 5 the fossil still goes in, but the table stays AWAKEN, nothing is
        // charged and no message is sent.
        menu.m_7648_(player, 4);
        assertEquals(1, table.getFossil().m_41613_());
        assertEquals(RitualTableState.AWAKEN, state());
        assertEquals(5, player.f_36078_);
        assertTrue(player.messages.isEmpty());

        player.f_36078_ = 12;
        // At 12 the second fossil makes 2 in the slot, the table becomes PREPARED, and 10 is
        // taken, leaving 2.
        menu.m_7648_(player, 5);
        assertEquals(2, table.getFossil().m_41613_());
        assertEquals(RitualTableState.PREPARED, state());
        assertEquals(2, player.f_36078_);
        assertTrue(player.messages.get(0).getString().contains("Ritual table is ready!"));
    }

    @Test
    void sceptreRevivesOneCreaturePerFossilCountingDownForPlayersWithin40() {
        // A stack of 3 fossils gives 3 creatures; far stands 60 blocks away, beyond the 40-block
        // range.
        RitualTableBlockEntity table = placeTable(RitualTableState.PREPARED, new ItemStack(ItemRegistry.DALLASAURUS_FOSSIL.get(), 3));
        ServerPlayer far = new ServerPlayer(level);
        far.m_6034_(60, 64, 0);
        level.m_7967_(far);
        hold(ItemRegistry.SKULL_SEPTER.get());

        click(TABLE, false);
        assertEquals(RitualTableState.REVIVING, state());
        List<Entity> dallasaurus = tickUntilSpawned(EntityRegistry.DALLASAURUS.get());

        // While REVIVING, the nearby player's action bar counts 1 to 5 before the spawn, and far
        // gets nothing.
        assertEquals(List.of("1", "2", "3", "4", "5"), player.actionBarMessages.stream().map(Component::getString).toList());
        assertTrue(far.actionBarMessages.isEmpty());
        assertEquals(3, dallasaurus.size());
        for (Entity mob : dallasaurus) {
            // Each creature lands within 2 blocks of the table centre on x and z, at block height
            // 65, one above the table.
            assertTrue(Math.abs(mob.m_20185_() - 0.5) < 2 && Math.abs(mob.m_20189_() - 0.5) < 2);
            assertEquals(65, mob.m_20183_().m_123342_());
        }
        // The revival uses up the whole stack and returns the table to AWAKEN.
        assertTrue(table.getFossil().m_41619_());
        assertEquals(RitualTableState.AWAKEN, state());
        assertTrue(fired(player, "back_from_the_dead"));
        assertFalse(fired(far, "back_from_the_dead"));
        // back_from_the_dead goes only to the player in range; a_beast_reborn is held back for the
        // T-Rex revival below.
        assertFalse(fired(player, "a_beast_reborn"));

        // Reuses the same position, and the sceptre from before is still held.
        placeTable(RitualTableState.PREPARED, new ItemStack(ItemRegistry.TYRANNOSAURUS_REX_FOSSIL.get()));
        click(TABLE, false);
        assertEquals(1, tickUntilSpawned(EntityRegistry.TYRANNOSAURUS_REX.get()).size());
        assertTrue(fired(player, "a_beast_reborn"));
    }

    @Test
    void twoTablesRevivingAtOnceEachRevive110TicksAfterTheirOwnSceptre() {
        // The second table is 10 blocks east, so both are in range.
        BlockPos second = TABLE.m_7918_(10, 0, 0);
        placeTable(RitualTableState.PREPARED, new ItemStack(ItemRegistry.DALLASAURUS_FOSSIL.get()));
        level.m_46597_(second, BlockRegistry.RITUAL_TABLE.get().m_49966_().m_61124_(RitualTableBlock.STATE, RitualTableState.PREPARED));
        ((RitualTableBlockEntity) level.m_7702_(second)).itemHandler.setStackInSlot(0, new ItemStack(ItemRegistry.CARNOTAURUS_FOSSIL.get()));
        mirror(TABLE, second);
        hold(ItemRegistry.SKULL_SEPTER.get());

        // The second sceptre click comes 20 ticks after the first. Each revival must land on the
        // 110th tick after its own click, with none at 109.
        click(TABLE, false);
        tick(20);
        click(second, false);
        tick(89);
        assertTrue(spawned(EntityRegistry.DALLASAURUS.get()).isEmpty() && spawned(EntityRegistry.CARNOTAURUS.get()).isEmpty());
        tick(1);
        assertEquals(1, spawned(EntityRegistry.DALLASAURUS.get()).size());
        tick(19);
        assertTrue(spawned(EntityRegistry.CARNOTAURUS.get()).isEmpty());
        tick(1);
        assertEquals(1, spawned(EntityRegistry.CARNOTAURUS.get()).size());
    }

    @Test
    void sceptreLinksAnAnchorWithin40AndTheRevivalSpawnsOnIt() {
        BlockPos anchor = TABLE.m_7918_(5, 0, 0), farAnchor = TABLE.m_7918_(50, 0, 0);
        placeTable(RitualTableState.PREPARED, new ItemStack(ItemRegistry.CARNOTAURUS_FOSSIL.get()));
        level.m_46597_(anchor, BlockRegistry.SUMMON_ANCHOR.get().m_49966_());
        level.m_46597_(farAnchor, BlockRegistry.SUMMON_ANCHOR.get().m_49966_());
        mirror(TABLE, anchor, farAnchor);
        hold(ItemRegistry.SKULL_SEPTER.get());
        hold(Items.f_42446_);
        click(anchor, false);
        // Clicking an anchor with another item leaves that stack equal to a fresh one, with no tag
        // added.
        assertTrue(ItemStack.m_150942_(new ItemStack(Items.f_42446_), player.m_21205_()), "another item stays untagged");
        hold(ItemRegistry.SKULL_SEPTER.get());
        // The tag is read once here; the checks below see the changes each later click makes to
        // it.
        CompoundTag tag = player.m_21205_().m_41784_();

        // The 50-block anchor still sets ReadyToLink, but the sneaking table click finds no anchor
        // within 40, clears the flag and sends the no-anchor message.
        click(farAnchor, false);
        assertTrue(tag.m_128471_("ReadyToLink"));
        click(TABLE, true);
        assertFalse(tag.m_128471_("ReadyToLink") || tag.m_128441_("PosX"));
        assertTrue(local.messages.get(1).getString().startsWith("No summon anchor can be found nearby."));

        // The near anchor stores its coordinates, then the sneaking table click links them, clears
        // the tag and fires spiritual_bond.
        click(anchor, false);
        assertEquals(List.of(5, 64, 0), List.of(tag.m_128451_("PosX"), tag.m_128451_("PosY"), tag.m_128451_("PosZ")));
        assertEquals("Ready to link Summon Anchor with Ritual table", local.messages.get(2).getString());
        click(TABLE, true);
        assertFalse(tag.m_128471_("ReadyToLink") || tag.m_128441_("PosX"));
        assertTrue(fired(player, "spiritual_bond"));
        assertEquals("Linked Ritual table to 5, 64, 0", local.messages.get(3).getString());

        // A plain click now revives, and the creature spawns at the linked anchor rather than at
        // the table.
        click(TABLE, false);
        List<Entity> carnotaurus = tickUntilSpawned(EntityRegistry.CARNOTAURUS.get());
        assertEquals(1, carnotaurus.size());
        // Spawned at the anchor's (5.5, 65, 0.5), 5 blocks from the table; the mob then had its one
        // tick of that level tick.
        assertTrue(carnotaurus.get(0).m_20275_(5.5, 65, 0.5) < 9);
        assertTrue(fired(player, "prehistoric_bull"));
    }

    @Test
    void replacingTheTableDropsItsSlotsButAStateChangeDoesNot() {
        RitualTableBlockEntity table = placeTable(RitualTableState.IDLE, new ItemStack(ItemRegistry.DALLASAURUS_FOSSIL.get(), 2));
        table.itemHandler.setStackInSlot(1, new ItemStack(Items.f_42446_));
        table.itemHandler.setStackInSlot(2, new ItemStack(ItemRegistry.SKULL_SEPTER.get()));

        // Changing only STATE keeps the block and its slots, so nothing drops.
        level.m_46597_(TABLE, level.m_8055_(TABLE).m_61124_(RitualTableBlock.STATE, RitualTableState.AWAKEN));
        assertTrue(spawned(EntityType.f_20461_).isEmpty());

        // Replacing the block drops each slot as its own item, in slot order 0, 1, 2, with full
        // counts.
        level.m_46597_(TABLE, BlockRegistry.FOSSIL_BLOCK.get().m_49966_());
        assertEquals(List.of("2 resurrected:dallasaurus_fossil", "1 minecraft:bucket", "1 resurrected:skull_septer"),
                spawned(EntityType.f_20461_).stream().map(e -> ((ItemEntity) e).m_32055_().toString()).toList());
    }
}
