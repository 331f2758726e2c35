/*
 * Checks mod start-up in two ways. On the client dist, inside this JVM, registry contents and the
 * proxy are read directly. On the server dist, a fresh JVM is started and its log output is
 * searched. The server run also tests the common config: the first start writes defaults into a
 * temporary game directory, and a second start after editing the file must print the edited
 * values.
 */
package net.weltania.resurrected;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.weltania.resurrected.client.ClientProxy;
import net.weltania.resurrected.registry.EntityRegistry;
import net.weltania.resurrected.registry.PotionRegistry;

class LaunchTest {

    private static long modIds(IForgeRegistry<?> registry) {
        // Counts the values whose key namespace equals the mod id; the cast to
        // IForgeRegistry<Object> only lets getKey accept the unknown value type.
        return registry.getValues().stream().filter(value -> Resurrected.MODID.equals(((IForgeRegistry<Object>) registry).getKey(value).m_135827_())).count();
    }

    private static String startServer(Path gameDir) throws Exception {
        // -verbose:class makes the child JVM print every class it loads, which is how the test
        // sees whether any client class was touched. The child uses this test's class path and
        // runs in gameDir, so the config is written there.
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-verbose:class",
                "-cp", System.getProperty("java.class.path"), Launcher.class.getName(), "--dist", "server")
                .directory(gameDir.toFile()).redirectErrorStream(true).start();
        // Reading all output before waitFor keeps the child from blocking on a full pipe, and
        // merging stderr means it is read too.
        String output = new String(process.getInputStream().readAllBytes());
        // A non-zero exit fails the test with the whole output as the message.
        assertEquals(0, process.waitFor(), output);
        return output;
    }

    @Test
    void clientStartRegistersEverything() {
        TestGame.load();

        assertEquals(8, modIds(ForgeRegistries.ENTITY_TYPES));
        assertEquals(7, modIds(ForgeRegistries.BLOCKS));
        assertEquals(43, modIds(ForgeRegistries.ITEMS));
        assertEquals(19, modIds(ForgeRegistries.SOUND_EVENTS));
        // Read from the attribute map registered for the T-Rex type, not from a spawned mob.
        assertEquals(200, EntityType.ATTRIBUTES.get(EntityRegistry.TYRANNOSAURUS_REX.get()).m_22245_(Attributes.f_22276_));
        assertEquals(3, PotionRegistry.MARINE_MIGHT.get().effects.size());
        // Each of the 3 effects must report 6000 from m_19557_.
        for (MobEffectInstance effect : PotionRegistry.MARINE_MIGHT.get().effects) {
            assertEquals(6000, effect.m_19557_());
        }
        // On the client dist the proxy is ClientProxy; the server run expects CommonProxy instead.
        assertInstanceOf(ClientProxy.class, Resurrected.PROXY);
    }

    @Test
    void serverStartLoadsNoClientClassWritesTheDefaultConfigAndReadsItEdited(@TempDir Path gameDir) throws Exception {
        String output = startServer(gameDir);
        assertTrue(output.contains("net.weltania.resurrected.util.CommonProxy"));
        // No class from the client package and no ModClientEventListener may be loaded on the
        // server dist.
        assertFalse(output.contains("net.weltania.resurrected.client."));
        assertFalse(output.contains("ModClientEventListener"));
        assertTrue(output.contains("minecraft:entity_type (8)"));
        assertTrue(output.contains("Entities.trex_camera_shake_intensity = 5"));
        assertTrue(output.contains("Entities.does_trex_destroy_blocks = true"));

        Path config = gameDir.resolve("config/resurrected-common.toml");
        // Every "= 5" and every "= true" in the file is replaced, not only the two T-Rex entries.
        Files.writeString(config, Files.readString(config).replace("= 5", "= 7").replace("= true", "= false"));
        output = startServer(gameDir);
        assertTrue(output.contains("Entities.trex_camera_shake_intensity = 7"));
        assertTrue(output.contains("Entities.does_trex_destroy_blocks = false"));
    }
}
