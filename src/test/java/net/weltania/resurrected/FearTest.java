/*
 * Checks the Fear effect and the brews tied to it. The scute and the tooth brew Marine Might and
 * Fear, while another reagent brews nothing. Fear freezes a Cultist and switches off its AI until
 * it runs out or is removed, and freezes a player while adding camera shakes. It also reaches a
 * client copy, where the renderer shakes it, and leaves the T. rex unaffected. fear loads the game
 * before returning the registered effect, so each test calls it first. clientCopy sets a static
 * client level and client player that leaveClient clears after each test.
 */
package net.weltania.resurrected;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.refractionapi.refraction.camerashake.CameraShakeHandler;
import net.refractionapi.refraction.misc.RefractionMisc;
import net.weltania.resurrected.registry.EntityRegistry;
import net.weltania.resurrected.registry.ItemRegistry;
import net.weltania.resurrected.registry.MobEffectRegistry;

class FearTest {

    /** Any living entity's renderer on the client, where the mod's mixin hooks isShaking. */
    static class AnyRenderer extends LivingEntityRenderer<LivingEntity, EntityModel<LivingEntity>> {
        AnyRenderer() { super(new EntityRendererProvider.Context(Map.of()), null, 0); }
        @Override public ResourceLocation m_5478_(LivingEntity entity) { return null; }
        boolean shaking(LivingEntity entity) { return m_5936_(entity); }
    }

    @AfterEach
    void leaveClient() {
        Minecraft.m_91087_().f_91073_ = null;
        SimpleChannel.clientPlayer = null;
    }

    static MobEffect fear() {
        TestGame.load();
        return MobEffectRegistry.FEAR.get();
    }

    static <T extends LivingEntity> T spawn(EntityType<T> type, ServerLevel level) {
        T entity = type.m_20615_(level);
        level.m_7967_(entity);
        return entity;
    }

    /** A player of this server is the client; the client level holds a copy of the entity under its id, as the game's sync would. */
    static <T extends LivingEntity> T clientCopy(ServerLevel server, T entity) {
        SimpleChannel.clientPlayer = new ServerPlayer(server);
        ClientLevel client = Minecraft.m_91087_().f_91073_ = new ClientLevel();
        // The copy is made from the entity's own type on the client level and given the same id,
        // so updates sent for the server entity by id land on it.
        @SuppressWarnings("unchecked") T copy = (T) entity.m_6095_().m_20615_(client);
        copy.m_20234_(entity.m_19879_());
        client.m_7967_(copy);
        return copy;
    }

    static List<MobEffectInstance> brew(ItemStack reagent) {
        // Asserts the output item is Items.f_42589_, then looks up the potion named in the
        // output's Potion tag and returns its effect list.
        ItemStack out = BrewingRecipeRegistry.getOutput(new ItemStack(Items.f_42590_), reagent);
        assertEquals(Items.f_42589_, out.m_41720_());
        return ForgeRegistries.POTIONS.getValue(new ResourceLocation(out.m_41784_().m_128461_("Potion"))).effects;
    }

    @Test
    void scuteBrewsMarineMightAndToothBrewsFear() {
        MobEffect fear = fear();
        List<MobEffectInstance> marineMight = brew(new ItemStack(ItemRegistry.TYLOSAURUS_SCUTE.get()));
        // Marine Might must hold these three effects in this order, each lasting 6000 ticks. The
        // tooth must give a single Fear effect of 1200 ticks.
        assertEquals(List.of(MobEffects.f_19608_, MobEffects.f_19600_, MobEffects.f_19596_), marineMight.stream().map(MobEffectInstance::m_19544_).toList());
        assertTrue(marineMight.stream().allMatch(e -> e.m_19557_() == 6000));
        List<MobEffectInstance> fearPotion = brew(new ItemStack(ItemRegistry.TYRANNOSAURUS_REX_TOOTH.get()));
        assertEquals(1, fearPotion.size());
        assertEquals(fear, fearPotion.get(0).m_19544_());
        assertEquals(1200, fearPotion.get(0).m_19557_());
    }

    @Test
    void anotherReagentBrewsNothing() {
        fear();
        // An unrelated reagent must give an empty stack rather than a potion.
        assertTrue(BrewingRecipeRegistry.getOutput(new ItemStack(Items.f_42590_), new ItemStack(ItemRegistry.DALLASAURUS_FOSSIL.get())).m_41619_());
    }

    @Test
    void afraidCultistStandsStillWithoutAiUntilFearRunsOutOrIsRemoved() {
        MobEffect fear = fear();
        ServerLevel level = new ServerLevel();
        Mob cultist = spawn(EntityRegistry.CULTIST.get(), level);
        // With a 2-tick Fear, one tick puts the Cultist in FROZEN and makes m_21525_ hold; the
        // second tick ends the effect and undoes both. Removing a 100-tick Fear early undoes them
        // at once, with no tick in between.
        cultist.m_7292_(new MobEffectInstance(fear, 2));
        level.tick();
        assertTrue(RefractionMisc.FROZEN.contains(cultist));
        assertTrue(cultist.m_21525_());
        level.tick();
        assertNull(cultist.m_21124_(fear));
        assertFalse(RefractionMisc.FROZEN.contains(cultist));
        assertFalse(cultist.m_21525_());

        cultist.m_7292_(new MobEffectInstance(fear, 100));
        level.tick();
        assertTrue(cultist.m_21525_());
        cultist.m_21195_(fear);
        assertFalse(RefractionMisc.FROZEN.contains(cultist));
        assertFalse(cultist.m_21525_());
    }

    @Test
    void afraidPlayerCannotMoveAndFeelsTheCameraShake() {
        MobEffect fear = fear();
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);
        player.m_7292_(new MobEffectInstance(fear, 100));
        level.tick();
        level.tick();
        assertTrue(RefractionMisc.FROZEN.contains(player));
        // Two ticks must leave two equal Shake(player, 1, 1) records. SHAKES is shared static
        // state, so only the records for this player are compared.
        assertEquals(List.of(new CameraShakeHandler.Shake(player, 1, 1), new CameraShakeHandler.Shake(player, 1, 1)),
                CameraShakeHandler.SHAKES.stream().filter(s -> s.player() == player).toList());
    }

    @Test
    void fearSyncsToTheClientWhereTheEntityShakesUntilRemoved() {
        MobEffect fear = fear();
        ServerLevel server = new ServerLevel();
        Mob cultist = spawn(EntityRegistry.CULTIST.get(), server);
        Mob onClient = clientCopy(server, cultist);
        AnyRenderer renderer = new AnyRenderer();
        assertFalse(renderer.shaking(onClient));

        // Adding the effect on the server must show on the client copy at once, with the same
        // 300-tick duration, and without any tick.
        cultist.m_7292_(new MobEffectInstance(fear, 300));
        assertEquals(300, onClient.m_21124_(fear).m_19557_());
        assertTrue(renderer.shaking(onClient));

        // Removal first appears on the client as an instance with duration 0 and m_19564_ of 1,
        // and the entity still shakes. Asked again, the client has no instance, and only then does
        // shaking stop.
        cultist.m_21195_(fear);
        assertEquals(0, onClient.m_21124_(fear).m_19557_());
        assertEquals(1, onClient.m_21124_(fear).m_19564_());
        assertTrue(renderer.shaking(onClient));
        assertNull(onClient.m_21124_(fear));
        assertFalse(renderer.shaking(onClient));
    }

    @Test
    void fearImmuneTRexKeepsMovingAndItsAiAndDoesNotShake() {
        MobEffect fear = fear();
        ServerLevel server = new ServerLevel();
        Mob rex = spawn(EntityRegistry.TYRANNOSAURUS_REX.get(), server);
        Mob onClient = clientCopy(server, rex);
        // The immune T. rex still gets the effect and its 100-tick duration reaches the client.
        // After a tick it is not frozen, keeps its AI and is not drawn shaking.
        rex.m_7292_(new MobEffectInstance(fear, 100));
        server.tick();
        assertFalse(RefractionMisc.FROZEN.contains(rex));
        assertFalse(rex.m_21525_());
        assertEquals(100, onClient.m_21124_(fear).m_19557_());
        assertFalse(new AnyRenderer().shaking(onClient));
    }
}
