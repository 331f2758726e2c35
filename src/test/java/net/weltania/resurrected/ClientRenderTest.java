/*
 * Client-side tests that render entities, block entities and items through the test game's
 * Minecraft instance, then read what it recorded. That record includes the renderer chosen for
 * each entity, its shadow value, the last drawn files, the item stacks drawn and their poses.
 * render and drawn do one render pass per call. playing reads the first stage of a named GeckoLib
 * controller's current animation after a render, so every check follows a state change with a new
 * render. The tests also check the brute shield's blocking property and the exact order of the
 * mod's creative tab.
 */
package net.weltania.resurrected;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.weltania.resurrected.client.renderer.CultistRenderer;
import net.weltania.resurrected.common.block.entity.RitualTableBlockEntity;
import net.weltania.resurrected.common.entity.*;
import net.weltania.resurrected.registry.*;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

class ClientRenderTest {
    /**
     * A single client instance is shared by all the tests. Its recorded lists persist between
     * renders, which is why some tests clear them first.
     */
    private static final Minecraft MC = Minecraft.m_91087_();

    @BeforeAll
    static void load() { TestGame.load(); }

    /**
     * The entity is only constructed against a fresh ClientLevel, not added to it.
     */
    private static <T extends Entity> T create(EntityType<T> type) { return type.m_20615_(new ClientLevel()); }

    private static void render(Entity entity) { MC.m_91290_().m_114384_(entity, 0, 0, 0, 0F, 0F, new PoseStack(), null, 15728880); }

    /**
     * Returns the file names GeckoLib used on the last draw, each with the directory part removed
     * and joined by spaces. For example, a/b/red_dimorphodon.png becomes red_dimorphodon.png.
     */
    private static String drawn(Entity entity) {
        render(entity);
        return ((GeoEntityRenderer<?>) MC.m_91290_().m_114382_(entity)).lastDrawn.stream().map(file -> file.m_135815_().replaceAll(".*/", "")).collect(Collectors.joining(" "));
    }

    /**
     * Rendering first lets the controllers pick their animation. The animation manager is looked
     * up by the entity id, and the "animation.<word>." prefix is stripped, so animation.rex.roar
     * reads as roar.
     */
    private static String playing(GeoAnimatable entity, String controller) {
        render((Entity) entity);
        return entity.getAnimatableInstanceCache().getManagerForId(((Entity) entity).m_19879_()).getAnimationControllers().get(controller)
                .getCurrentRawAnimation().getAnimationStages().get(0).animationName().replaceAll("animation\\.\\w+\\.", "");
    }

    private static ItemStack shield() { return new ItemStack(ItemRegistry.BRUTE_SHIELD.get()); }

    /**
     * The property function is the one registered for the brute shield under minecraft:blocking,
     * so the tests call it exactly as item rendering would.
     */
    private static ClampedItemPropertyFunction blocking() { return ItemProperties.m_117829_(ItemRegistry.BRUTE_SHIELD.get(), new ResourceLocation("minecraft:blocking")); }

    @Test
    void eachEntityIsRenderedByItsRendererWithItsShadow() {
        // Each value is the renderer's simple class name followed by the shadow value recorded for
        // the entity, for all 8 entity types.
        Map<EntityType<?>, String> expected = Map.of(EntityRegistry.DALLASAURUS.get(), "DallasaurusRenderer 0.3",
                EntityRegistry.DIMORPHODEN.get(), "DimorphodonRenderer 0.4", EntityRegistry.CARNOTAURUS.get(), "CarnotaurusRenderer 1.0",
                EntityRegistry.TYLOSAURUS.get(), "TylosaurusRenderer 1.5", EntityRegistry.ABSALOMICHTHYS.get(), "AbsalomichthysRenderer 0.3",
                EntityRegistry.SAURICHTHYS.get(), "SaurichthysRenderer 0.4", EntityRegistry.CULTIST.get(), "CultistRenderer 0.5",
                EntityRegistry.TYRANNOSAURUS_REX.get(), "TyrannosaurusRexRenderer 2.4");
        expected.forEach((type, renderer) -> {
            Entity entity = create(type);
            render(entity);
            assertEquals(renderer, MC.m_91290_().m_114382_(entity).getClass().getSimpleName() + " " + MC.m_91290_().shadows.get(entity));
        });
    }

    @Test
    void controllersChooseTheAnimationOfWhatTheEntityDoes() {
        TyrannosaurusRex rex = create(EntityRegistry.TYRANNOSAURUS_REX.get());
        // Dancing and roaring are set together, to show that each controller follows its own flag
        // independently.
        rex.setDancing(true);
        rex.setRoaring(true);
        assertEquals("dance", playing(rex, "GenericController"));
        assertEquals("roar", playing(rex, "RoarController"));
        // f_20911_ is set so the attack controller runs. Attack states 0, 1 and 2 then map to
        // attack, attack2 and attack3.
        rex.f_20911_ = true;
        String[] attacks = {"attack", "attack2", "attack3"};
        for (int state = 0; state < 3; state++) {
            rex.setAttackState(state);
            assertEquals(attacks[state], playing(rex, "AttackController"));
        }

        Carnotaurus carnotaurus = create(EntityRegistry.CARNOTAURUS.get());
        // The charging flag alone still plays idle. The charge animation needs the flag plus
        // movement, which comes from the 0.1 x velocity.
        carnotaurus.setCharging(true);
        assertEquals("idle", playing(carnotaurus, "GenericController"));
        carnotaurus.m_20334_(0.1, 0, 0);
        assertEquals("charge", playing(carnotaurus, "GenericController"));

        Dallasaurus dallasaurus = create(EntityRegistry.DALLASAURUS.get());
        // A slow 0.005 x velocity gives crawl. Setting digging then takes precedence over the
        // movement.
        dallasaurus.m_20334_(0.005, 0, 0);
        assertEquals("crawl", playing(dallasaurus, "Controller"));
        dallasaurus.setDigging(true);
        assertEquals("dig", playing(dallasaurus, "Controller"));

        assertEquals("move", playing(create(EntityRegistry.ABSALOMICHTHYS.get()), "Controller"));
        assertEquals("land", playing(create(EntityRegistry.TYLOSAURUS.get()), "GenericController"));
    }

    @Test
    void texturesFollowTheVariantAndTheNameAndTheRexNeckFollowsItsHead() {
        Dimorphodon dimorphodon = create(EntityRegistry.DIMORPHODEN.get());
        // Variant 2 draws the red texture and variant 7 the green one. The geo and animation files
        // stay the same.
        dimorphodon.setVariant(2);
        assertEquals("dimorphodon.geo.json red_dimorphodon.png dimorphodon.animation.json", drawn(dimorphodon));
        dimorphodon.setVariant(7);
        assertEquals("dimorphodon.geo.json green_dimorphodon.png dimorphodon.animation.json", drawn(dimorphodon));
        Dallasaurus dallasaurus = create(EntityRegistry.DALLASAURUS.get());
        dallasaurus.setVariant(2);
        assertEquals("dallasaurus.geo.json blue_dallasaurus.png dallasaurus.animation.json", drawn(dallasaurus));

        TyrannosaurusRex rex = create(EntityRegistry.TYRANNOSAURUS_REX.get());
        // The custom name switches the model and texture, but the animation file remains
        // tyrannosaurus_rex.animation.json for both names.
        rex.m_6593_(Component.m_237113_("Drugsaurus Rex"));
        assertEquals("drugsaurus_rex.geo.json drugsaurus_rex.png tyrannosaurus_rex.animation.json", drawn(rex));
        rex.m_6593_(Component.m_237113_("Homelander"));
        assertEquals("milklander.geo.json milklander.png tyrannosaurus_rex.animation.json", drawn(rex));

        // An anonymous bone named neck is registered on the rex model's animation processor. It
        // records the X and Y rotations it receives, so the test can see what the renderer sets.
        float[] neck = new float[2];
        ((GeoEntityRenderer<?>) MC.m_91290_().m_114382_(rex)).getGeoModel().getAnimationProcessor().registerGeoBone(new CoreGeoBone() {
            public String getName() { return "neck"; }
            public void setRotX(float rotation) { neck[0] = rotation; }
            public void setRotY(float rotation) { neck[1] = rotation; }
        });
        // Worked case: head yaw 40 and body yaw 10 should give a neck Y of 40 minus 10, so 30
        // degrees. Pitch -20 should give a neck X of -20 degrees, both checked in radians.
        rex.m_5616_(40F);
        rex.f_20883_ = 10F;
        rex.m_146926_(-20F);
        render(rex);
        assertEquals(Math.toRadians(-20), neck[0], 1e-5);
        assertEquals(Math.toRadians(30), neck[1], 1e-5);
    }

    @Test
    void cultistModelIsBakedFromItsLayerDancesByAJukeboxAndSwingsItsArmsOtherwise() {
        ClientLevel level = new ClientLevel();
        BlockPos jukebox = new BlockPos(2, 0, 0);
        // Puts the block from Blocks.f_50131_ at (2, 0, 0) and points the dancer at it as its
        // jukebox.
        level.m_46597_(jukebox, Blocks.f_50131_.m_49966_());
        Cultist dancer = EntityRegistry.CULTIST.get().m_20615_(level);
        level.m_7967_(dancer);
        dancer.setJukeboxPos(jukebox);
        dancer.setDancing(true);
        ItemStack dagger = new ItemStack(ItemRegistry.KENTRO_DAGGER.get());
        dancer.m_21008_(InteractionHand.MAIN_HAND, dagger);
        // One level tick updates the dancer before the render. The item list is cleared so only
        // this render's held item is recorded.
        level.tick();
        MC.m_91291_().rendered.clear();
        render(dancer);
        ModelPart root = ((CultistRenderer) MC.m_91290_().m_114382_(dancer)).m_7200_().m_142109_();
        ModelPart rightArm = root.m_171324_("rightArm"), leftArm = root.m_171324_("leftArm");
        // While dancing, the right arm's f_104205_ is π/2, and the dagger is the only stack drawn.
        assertEquals(Math.PI / 2, rightArm.f_104205_, 1e-4);
        assertEquals(List.of(dagger), MC.m_91291_().rendered);

        // The walker is moving and not dancing. Both cultists share the same renderer and model,
        // so rightArm and leftArm, taken after the dancer's render, now show the walker's pose.
        Cultist walker = create(EntityRegistry.CULTIST.get());
        walker.m_20334_(0.2, 0, 0);
        render(walker);
        assertEquals(0F, rightArm.f_104205_);
        assertTrue(rightArm.f_104203_ < 0);
        // The arms swing in opposite directions: the left arm's f_104203_ mirrors the negative
        // value of the right arm.
        assertEquals(-rightArm.f_104203_, leftArm.f_104203_, 1e-6);
    }

    /**
     * Places a ritual table at BlockPos.f_121853_ and clears the recorded items and poses, so the
     * caller sees only its next render. Returns the table's block entity.
     */
    private static RitualTableBlockEntity ritualTable(ClientLevel level) {
        level.m_46597_(BlockPos.f_121853_, BlockRegistry.RITUAL_TABLE.get().m_49966_());
        MC.m_91291_().rendered.clear();
        MC.m_91291_().poses.clear();
        return (RitualTableBlockEntity) level.m_7702_(BlockPos.f_121853_);
    }

    @Test
    void ritualTableShowsItsFossilTurningWithTheGameTimeAboveIt() {
        ClientLevel level = new ClientLevel();
        // Worked case: game time 100 plus a partial tick of 0.5 should give a 100.5° turn around
        // Y. This is read back from the pose as atan2(m20, m00).
        level.gameTime = 100;
        RitualTableBlockEntity table = ritualTable(level);
        ItemStack fossil = new ItemStack(ItemRegistry.TYRANNOSAURUS_REX_FOSSIL.get());
        table.itemHandler.setStackInSlot(0, fossil);
        PoseStack poseStack = new PoseStack();
        MC.m_167982_().m_112267_(table, 0.5F, poseStack, null);

        var items = MC.m_91291_();
        assertEquals(List.of(fossil), items.rendered);
        Matrix4f pose = items.poses.get(0);
        // The fossil is drawn at the block's centre, 1.3 above its base.
        assertTrue(pose.getTranslation(new Vector3f()).equals(new Vector3f(0.5F, 1.3F, 0.5F), 1e-5F));
        assertEquals(100.5, Math.toDegrees(Math.atan2(pose.m20(), pose.m00())), 1e-3);
        assertTrue(poseStack.m_85851_());
    }

    @Test
    void emptyRitualTableRendersNothing() {
        PoseStack poseStack = new PoseStack();
        // With slot 0 empty, no item is drawn.
        MC.m_167982_().m_112267_(ritualTable(new ClientLevel()), 0F, poseStack, null);
        assertTrue(MC.m_91291_().rendered.isEmpty());
        assertTrue(poseStack.m_85851_());
    }

    @Test
    void bruteShieldBlocksOnlyWhileItsHolderUsesThatVeryStack() {
        ClientLevel level = new ClientLevel();
        LocalPlayer player = new LocalPlayer(level);
        ItemStack shield = shield();
        player.m_21008_(InteractionHand.MAIN_HAND, shield);
        assertEquals(0F, blocking().m_141951_(shield, level, player, 0));
        player.m_6672_(InteractionHand.MAIN_HAND);
        // The shield gives 1 only while this holder is using the hand that holds this exact stack.
        // An equal new stack still gives 0.
        assertEquals(1F, blocking().m_141951_(shield, level, player, 0));
        assertEquals(0F, blocking().m_141951_(shield(), level, player, 0));
    }

    @Test
    void bruteShieldWithoutAnEntityIsNotBlocking() {
        // A null entity gives 0, not an error.
        assertEquals(0F, blocking().m_141951_(shield(), new ClientLevel(), null, 0));
    }

    @Test
    void creativeTabShowsTheAbsalomichthysAndListsTheItemsInOrder() {
        var tab = CreativeTabRegistry.RESURRECTED.get();
        assertSame(ItemRegistry.ABSALOMICHTHYS.get(), tab.icon.get().m_41720_());
        // The tab's items are compared by registry path, in display order, so any insertion or
        // reordering fails this string.
        assertEquals("knowledge_book skull_septer ritual_table summon_anchor fossil_block marked_fossil_block fossil_brick chiseled_fossil "
                + "fossilized_stone absalomichthys_fossil carnotaurus_fossil dallasaurus_fossil dimorphodon_fossil saurichthys_fossil "
                + "tylosaurus_fossil tyrannosaurus_rex_fossil kentro_dagger tylosaurus_scute tyrannosaurus_rex_tooth absalomichthys "
                + "saurichthys bowl_o_fish dallasaurus_bucket absalomichthys_bucket saurichthys_bucket absalomichthys_spawn_egg "
                + "carnotaurus_spawn_egg cultist_spawn_egg dallasaurus_spawn_egg dimorphodon_spawn_egg saurichthys_spawn_egg "
                + "tylosaurus_spawn_egg tyrannosaurus_rex_spawn_egg brute_shield music_disc_resurrected music_disc_the_camps",
                tab.m_260957_().stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_()).collect(Collectors.joining(" ")));
    }
}
