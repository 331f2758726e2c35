/*
 * Spawns a Tyrannosaurus rex in a test level, advances it tick by tick and checks its behaviour
 * through what the level and the static records keep: hits and throws, tooth loss and flight,
 * saved state, roars, stomp timing and shake, block breaking, warnings, sitting and dancing.
 * ground, add, rex and player build each scene at y 0 on a floor at y -1, while tick and stand
 * advance it and reset the player between ticks. Results are read from sounds,
 * CriteriaTriggers.FIRED and CameraShakeHandler.SHAKES. withConfig swaps one entry of the common
 * TOML config in for the length of a body.
 */
package net.weltania.resurrected;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.JukeboxBlockEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.PartEntity;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.network.simple.SimpleChannel;
import net.refractionapi.refraction.camerashake.CameraShakeHandler;
import net.weltania.resurrected.common.advancement.ModCriteriaTriggers;
import net.weltania.resurrected.common.entity.Carnotaurus;
import net.weltania.resurrected.common.entity.TyrannosaurusRex;
import net.weltania.resurrected.registry.EntityRegistry;
import net.weltania.resurrected.registry.ItemRegistry;
import net.weltania.resurrected.registry.SoundRegistry;

class TyrannosaurusRexTest {

    /**
     * Calls TestGame.load first, then puts the Blocks.f_49992_ default state at every x and z from
     * -40 to 40 at y -1, 81 × 81 = 6561 entries written straight into level.blocks.
     */
    static ServerLevel ground() {
        TestGame.load();
        ServerLevel level = new ServerLevel();
        for (int x = -40; x <= 40; x++)
            for (int z = -40; z <= 40; z++) level.blocks.put(new BlockPos(x, -1, z), Blocks.f_49992_.m_49966_());
        return level;
    }

    /**
     * Sets y to 0, one above the floor row, before m_7967_ adds the entity, and returns it with
     * its own type so callers keep using it.
     */
    static <T extends Entity> T add(Level level, T entity, double x, double z) {
        entity.m_6034_(x, 0, z);
        level.m_7967_(entity);
        return entity;
    }

    /**
     * Creates the rex through the registered type's m_20615_ and places it at the centre of column
     * (0, 0); rex(new ServerLevel()) gives one outside the test's level.
     */
    static TyrannosaurusRex rex(Level level) { return add(level, EntityRegistry.TYRANNOSAURUS_REX.get().m_20615_(level), 0.5, 0.5); }

    static ServerPlayer player(ServerLevel level, double x, double z) { return add(level, new ServerPlayer(level), x, z); }

    /**
     * Matches by reference, so a count is right only if the registry returns the same SoundEvent
     * object that was played; callers compare counts before and after ticks.
     */
    static long sounds(Level level, SoundEvent sound) { return level.sounds.stream().filter(s -> s.sound() == sound).count(); }

    static void tick(Level level, int times) { for (int i = 0; i < times; i++) level.tick(); }

    /**
     * Restores m_21153_(20), a Vec3.f_82478_ velocity and the x, z at y 0, so each tick's damage
     * and lift are measured from the same start and distance.
     */
    static void stand(ServerPlayer player, double x, double z) {
        player.m_21153_(20);
        player.m_20256_(Vec3.f_82478_);
        player.m_6034_(x, 0, z);
    }

    /**
     * Edits config/resurrected-common.toml under the working directory and reloads through
     * Launcher.loadConfigs so the new value holds while body runs.
     */
    static void withConfig(String entry, String value, Runnable body) throws Exception {
        TestGame.load();
        Path file = Path.of("config", "resurrected-common.toml");
        String original = Files.readString(file);
        // The value is the token up to the next whitespace, so entry does_trex_destroy_blocks with
        // value false leaves "does_trex_destroy_blocks = false"; entry goes into the pattern
        // unescaped, which these underscore names match literally.
        Files.writeString(file, original.replaceAll(entry + " = \\S+", entry + " = " + value));
        Launcher.loadConfigs();
        try {
            body.run();
        } finally {
            Files.writeString(file, original);
            Launcher.loadConfigs();
        }
    }

    /**
     * Ticks up to 5000 times with the player 4 blocks away in x, stopping once all three attack
     * states have been seen; each tick that lowers health counts as one hit.
     */
    @Test
    void inReachItSwingsOneOfThreeAttacksTheThirdHarderAndThrowingUp() {
        ServerLevel level = ground();
        TyrannosaurusRex trex = rex(level);
        ServerPlayer player = player(level, 4.5, 0.5);
        trex.angerTick = 0;
        Set<Integer> variants = new HashSet<>();
        for (int i = 0; i < 5000 && variants.size() < 3; i++) {
            level.tick();
            // Health is back at 20 before every tick, so this is that tick's damage alone, e.g. 11
            // left means a hit of 9.
            float damage = 20 - player.m_21223_();
            // Read before stand puts the player back at y 0; above 1 after the tick counts as
            // thrown.
            boolean thrown = player.m_20186_() > 1;
            stand(player, 4.5, 0.5);
            if (damage == 0) continue;
            int variant = trex.getAttackState();
            variants.add(variant);
            assertEquals(variant == 2 ? 9 : 7, damage);
            assertEquals(variant == 2, thrown);
            assertTrue(trex.f_20911_);
        }
        assertEquals(Set.of(0, 1, 2), variants);
    }

    /**
     * The player holds a BRUTE_SHIELD raised through m_6672_ and is topped up to 20 each tick so
     * it outlasts the attacks until the tooth comes out.
     */
    @Test
    void aBruteShieldBlockCanKnockOutAToothThenItFleesFor300Ticks() {
        ServerLevel level = ground();
        TyrannosaurusRex trex = rex(level);
        ServerPlayer player = player(level, 4.5, 0.5);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemRegistry.BRUTE_SHIELD.get()));
        player.m_6672_(InteractionHand.MAIN_HAND);
        trex.angerTick = 0;
        for (int i = 0; i < 5000 && !trex.hasLostTooth(); i++) {
            level.tick();
            player.m_21153_(20);
        }
        assertTrue(trex.hasLostTooth());
        // Exactly one ItemEntity holding TYRANNOSAURUS_REX_TOOTH must be in the level.
        assertEquals(1, level.entities.values().stream().filter(e -> e instanceof ItemEntity i && i.m_32055_().m_150930_(ItemRegistry.TYRANNOSAURUS_REX_TOOTH.get())).count());
        assertTrue(CriteriaTriggers.FIRED.contains(new CriteriaTriggers.Fired(player, ModCriteriaTriggers.RETALIATION.m_7295_())));

        // Counting the tick the tooth came out, 1 + 298 = 299 ticks pass with it still lost and
        // the 300th clears it; meanwhile the distance must grow by more than 10.
        float near = trex.m_20270_(player);
        tick(level, 298);
        assertTrue(trex.hasLostTooth());
        assertTrue(trex.m_20270_(player) > near + 10, "it runs from the player");
        level.tick();
        assertFalse(trex.hasLostTooth());
    }

    /**
     * The tooth flag is set on a rex in a separate level and reaches the test's rex only through
     * the CompoundTag passed to m_7378_.
     */
    @Test
    void aToothlessRexLoadedFromItsSaveDoesNotAttack() {
        ServerLevel level = ground();
        TyrannosaurusRex toothless = rex(new ServerLevel());
        toothless.setLostTooth(true);
        CompoundTag save = new CompoundTag();
        toothless.m_7380_(save);
        TyrannosaurusRex trex = rex(level);
        trex.m_7378_(save);
        // Three blocks away, within the 4 the attack test reaches; after 299 ticks the flag still
        // holds and health stays at 20.
        ServerPlayer player = player(level, 3.5, 0.5);
        trex.angerTick = 0;
        tick(level, 299);
        assertTrue(trex.hasLostTooth());
        assertEquals(20, player.m_21223_());
    }

    /**
     * A Carnotaurus 12 blocks away in x, with m_21557_(true) and the player as its target, plays
     * the smaller mob; the loop ticks until isRoaring, at most about 500 times.
     */
    @Test
    void attackingItRoarsShakingCamerasAndSendingSmallerMobsAway() {
        ServerLevel level = ground();
        Carnotaurus carnotaurus = add(level, EntityRegistry.CARNOTAURUS.get().m_20615_(level), 12.5, 0.5);
        carnotaurus.m_21557_(true);
        TyrannosaurusRex trex = rex(level);
        ServerPlayer player = player(level, 4.5, 0.5);
        carnotaurus.m_6710_(player);
        trex.angerTick = 0;
        int start = 0;
        while (!trex.isRoaring() && start++ < 500) level.tick();
        assertTrue(CameraShakeHandler.SHAKES.contains(new CameraShakeHandler.Shake(player, 50, 5)));
        assertEquals(1, sounds(level, SoundRegistry.TREX_ROAR.get()));
        assertNull(carnotaurus.m_5448_());
        assertFalse(carnotaurus.m_21573_().m_26571_(), "the smaller mob is sent away");

        // Roaring first showed on the loop's last tick, must hold 38 more and end on the 39th,
        // which is why gap starts at 39.
        tick(level, 38);
        assertTrue(trex.isRoaring());
        level.tick();
        assertFalse(trex.isRoaring());
        int gap = 39;
        // Counts ticks from the first roar's start to the next, which must fall in 200 to 399,
        // with the player held 4 blocks away.
        while (!trex.isRoaring() && gap++ < 1000) {
            level.tick();
            stand(player, 4.5, 0.5);
        }
        assertTrue(gap >= 200 && gap < 400, "roared again after " + gap);
    }

    /**
     * eachTick runs before each tick and the TREX_STOMP count is compared across that tick alone;
     * the set keeps each f_19797_ value once.
     */
    private static Set<Integer> stompTicks(ServerLevel level, TyrannosaurusRex trex, int ticks, Runnable eachTick) {
        Set<Integer> stomps = new HashSet<>();
        for (int i = 0; i < ticks; i++) {
            eachTick.run();
            long before = sounds(level, SoundRegistry.TREX_STOMP.get());
            level.tick();
            if (sounds(level, SoundRegistry.TREX_STOMP.get()) > before) stomps.add(trex.f_19797_);
        }
        return stomps;
    }

    /**
     * With intensity 3 and before angerTick is set, the rex sent toward z 30.5 must stomp at
     * f_19797_ 20, 40 and 60, each giving the player a Shake with 5 and the configured 3.
     */
    @Test
    void walkingItStompsEvery20TicksOr10WhenAggressiveWithTheConfiguredShake() throws Exception {
        withConfig("trex_camera_shake_intensity", "3", () -> {
            ServerLevel level = ground();
            TyrannosaurusRex trex = rex(level);
            ServerPlayer player = player(level, 0.5, 10.5);
            trex.m_217043_().m_188584_(1);
            trex.m_21573_().m_26519_(0.5, 0, 30.5, 1.0);
            assertEquals(Set.of(20, 40, 60), stompTicks(level, trex, 60, () -> {}));
            assertEquals(3, CameraShakeHandler.SHAKES.stream().filter(new CameraShakeHandler.Shake(player, 5, 3)::equals).count());

            trex.angerTick = 0;
            // The player is kept 15 blocks ahead in z; after 100 ticks m_5912_ must be true and
            // the next 40 ticks hold 4 stomps, one per 10.
            Runnable fleeing = () -> player.m_6034_(trex.m_20185_(), 0, trex.m_20189_() + 15);
            stompTicks(level, trex, 100, fleeing);
            assertTrue(trex.m_5912_());
            assertEquals(4, stompTicks(level, trex, 40, fleeing).size());
        });
    }

    /**
     * On an 11 × 11 client floor the rex is pushed down and forward for 40 ticks; once m_20096_
     * holds, the client must have recorded no TREX_STOMP.
     */
    @Test
    void aClientSideRexWalkingOnTheGroundLeavesTheStompsToTheServer() {
        TestGame.load();
        ClientLevel client = new ClientLevel();
        for (int x = -5; x <= 5; x++)
            for (int z = -5; z <= 5; z++) client.blocks.put(new BlockPos(x, -1, z), Blocks.f_49992_.m_49966_());
        TyrannosaurusRex trex = rex(client);
        for (int i = 0; i < 40; i++) {
            trex.m_20256_(new Vec3(0, -0.08, 0.05));
            client.tick();
        }
        assertTrue(trex.m_20096_());
        assertEquals(0, sounds(client, SoundRegistry.TREX_STOMP.get()));
    }

    private static final BlockPos LEAVES = new BlockPos(0, 0, 6);

    /** A rex chases a player behind a row of leaves at its feet at z 6; returns the farthest z it reaches. */
    private static double chaseBehindLeaves(ServerLevel level) {
        // The row spans the whole floor width, between the rex and the player at z 14.5.
        for (int x = -40; x <= 40; x++) level.m_46597_(LEAVES.m_7918_(x, 0, 0), Blocks.f_50050_.m_49966_());
        TyrannosaurusRex trex = rex(level);
        player(level, 0.5, 14.5);
        trex.angerTick = 0;
        double farthest = 0;
        // Stops at 1000 ticks or once z reaches 9, three past the row, the mark the breaking test
        // asserts.
        for (int i = 0; i < 1000 && farthest < 9; i++) {
            level.tick();
            farthest = Math.max(farthest, trex.m_20189_());
        }
        return farthest;
    }

    @Test
    void itPathsThroughAndBreaksTrexDestroyableBlocksInItsWay() {
        ServerLevel level = ground();
        assertTrue(chaseBehindLeaves(level) >= 9);
        assertTrue(level.m_8055_(LEAVES).m_60795_());
    }

    @Test
    void withBreakingOffInTheConfigFileItStopsBeforeThem() throws Exception {
        withConfig("does_trex_destroy_blocks", "false", () -> {
            ServerLevel level = ground();
            double farthest = chaseBehindLeaves(level);
            // The rex must stay short of z 6 and the leaf block at LEAVES stay in place.
            assertTrue(farthest < 6, "reached z " + farthest);
            assertTrue(level.m_8055_(LEAVES).m_60713_(Blocks.f_50050_));
        });
    }

    /**
     * With a player 20 blocks away, the warning sounds on tick 150 and once per approach; one tick
     * at 60 blocks resets it, so 150 more ticks at 20 give the second.
     */
    @Test
    void aPlayerWithin30HearsTheWarningAfter150TicksOncePerApproach() {
        ServerLevel level = ground();
        TyrannosaurusRex trex = rex(level);
        trex.m_21557_(true);
        ServerPlayer player = player(level, 0.5, 20.5);
        SoundEvent warning = SoundRegistry.TREX_ATTACK.get();
        tick(level, 149);
        assertEquals(0, sounds(level, warning));
        level.tick();
        assertEquals(1, sounds(level, warning));
        tick(level, 100);
        assertEquals(1, sounds(level, warning));
        player.m_6034_(0.5, 0, 60.5);
        level.tick();
        player.m_6034_(0.5, 0, 20.5);
        tick(level, 150);
        assertEquals(2, sounds(level, warning));
    }

    /**
     * Up to 30000 ticks to sit; one tick later height and part widths change, and
     * getSittingDownTick reaches 0 within 15 ticks.
     */
    @Test
    void itSitsToRestUntilAHitOnAPartMakesItStandAndTargetTheAttacker() {
        ServerLevel level = ground();
        TyrannosaurusRex trex = rex(level);
        PartEntity<?>[] parts = trex.getParts();
        for (int i = 0; i < 30000 && !trex.isSitting(); i++) level.tick();
        assertTrue(trex.isSitting());
        level.tick();
        assertEquals(3, trex.m_20206_());
        assertEquals(2.2f, parts[0].m_20205_());
        for (int i = 3; i < 7; i++) assertEquals(0, parts[i].m_20205_());
        assertTrue(trex.getSittingDownTick() > 0);
        tick(level, 15);
        assertEquals(0, trex.getSittingDownTick());

        CompoundTag save = new CompoundTag();
        trex.m_7380_(save);
        TyrannosaurusRex copy = EntityRegistry.TYRANNOSAURUS_REX.get().m_20615_(level);
        copy.m_7378_(save);
        copy.m_20234_(500);
        assertTrue(copy.isSitting());
        // Setting the copy's m_20234_ to 500 numbers its seven parts 501 to 507 in order.
        for (int i = 0; i < 7; i++) assertEquals(501 + i, copy.getParts()[i].m_19879_());

        for (int i = 0; i < 500 && trex.getSittingUpTick() == 0; i++) level.tick();
        assertTrue(trex.isSitting() && trex.getSittingUpTick() > 0);

        ServerPlayer player = new ServerPlayer(level);
        // A player never added to the level hits part 6 for 4; the rex stands before any tick, and
        // after one tick the attacker is its m_5448_.
        parts[6].m_6469_(player.m_269291_().m_269333_(player), 4);
        assertFalse(trex.isSitting());
        assertEquals(196, trex.m_21223_());
        assertEquals(5.2f, trex.m_20206_());
        level.tick();
        assertSame(player, trex.m_5448_());
    }

    /**
     * SimpleChannel.clientPlayer is pointed at this test's player and restored in finally; the
     * client rex takes the server rex's id before being added, so both sides name one rex.
     */
    @Test
    void aJukeboxPlayingTheModsDiscByTheClientRexMakesTheServerRexDance() {
        ServerLevel level = ground();
        ClientLevel client = new ClientLevel();
        ServerPlayer clientPlayer = SimpleChannel.clientPlayer;
        try {
            ServerPlayer player = player(level, 0.5, 10.5);
            SimpleChannel.clientPlayer = player;
            TyrannosaurusRex trex = rex(level);
            TyrannosaurusRex clientRex = EntityRegistry.TYRANNOSAURUS_REX.get().m_20615_(client);
            clientRex.m_20234_(trex.m_19879_());
            add(client, clientRex, 0.5, 0.5);
            BlockPos jukebox = new BlockPos(3, 0, 0);
            level.m_46597_(jukebox, Blocks.f_50131_.m_49966_());
            client.m_46597_(jukebox, Blocks.f_50131_.m_49966_());
            ((JukeboxBlockEntity) client.m_7702_(jukebox)).setRecord(new ItemStack(ItemRegistry.MUSIC_DISC_RESURRECTED.get()));
            assertTrue(trex.isDancing());

            trex.angerTick = 0;
            Vec3 at = trex.m_20182_();
            tick(level, 100);
            assertTrue(trex.isDancing());
            assertNull(trex.m_5448_());
            // Compares printed positions, so 100 ticks of dancing must leave the rex exactly where
            // it stood despite angerTick 0.
            assertEquals(at.toString(), trex.m_20182_().toString());

            // Removing the jukebox on both sides ends the dance at once, and within 200 ticks the
            // rex targets the player.
            level.m_46961_(jukebox, false);
            client.m_46961_(jukebox, false);
            assertFalse(trex.isDancing());
            for (int i = 0; i < 200 && trex.m_5448_() == null; i++) level.tick();
            assertSame(player, trex.m_5448_());
        } finally {
            SimpleChannel.clientPlayer = clientPlayer;
        }
    }
}
