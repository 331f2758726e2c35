// Stand-in of Forge's mod loader for this project: loads the mod as Forge does (mods.toml, @Mod, event subscribers, registries, attributes, config, setup, and on the client the layer and renderer events) and prints what was registered; --data runs the data providers.
package net.minecraftforge.fml.loading;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.Minecraft;
import net.minecraft.data.DataGenerator;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Launcher {
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    private static String modId;
    private static boolean loaded;

    public static String modId() { return modId; }

    public static void main(String[] pArgs) throws Exception {
        List<String> args = List.of(pArgs);
        Dist dist = args.contains("--dist") && args.get(args.indexOf("--dist") + 1).equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
        try {
            if (args.contains("--data")) {
                runData(Path.of(args.get(args.indexOf("--output") + 1)));
            } else {
                load(dist);
                print();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            System.exit(1);
        }
    }

    public static synchronized void load(Dist pDist) throws Exception {
        if (loaded) return;
        construct(pDist);
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        EntityAttributeCreationEvent attributes = new EntityAttributeCreationEvent();
        modBus.post(attributes);
        EntityType.ATTRIBUTES.putAll(attributes.getAttributes());
        loadConfigs();
        setup(modBus, new FMLCommonSetupEvent());
        if (pDist == Dist.CLIENT) {
            setup(modBus, new FMLClientSetupEvent());
            EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
            EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
            modBus.post(layers);
            modBus.post(renderers);
            Minecraft.m_91087_().m_91290_().layerDefinitions.putAll(layers.getLayerDefinitions());
            Minecraft.m_91087_().m_91290_().providers.putAll(renderers.getEntityRenderers());
            Minecraft.m_91087_().m_167982_().providers.putAll(renderers.getBlockEntityRenderers());
        }
        loaded = true;
    }

    public static void runData(Path pOutput) throws Exception {
        construct(Dist.CLIENT);
        DataGenerator generator = new DataGenerator(pOutput);
        // The lookup completes with null, so a provider reading registries from it gets null,
        // where Forge supplies the vanilla registry lookup.
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, new ExistingFileHelper(), CompletableFuture.completedFuture(null)));
        generator.run();
    }

    public static void loadConfigs() throws Exception {
        // No ModConfigEvent.Loading is posted after a config loads, unlike Forge.
        for (ModConfig config : ModLoadingContext.get().configs) config.spec().load(Path.of("config", config.fileName()));
    }

    private static void construct(Dist pDist) throws Exception {
        FMLEnvironment.dist = pDist;
        URL toml = Launcher.class.getClassLoader().getResource("META-INF/mods.toml");
        if (toml == null) throw new IllegalStateException("META-INF/mods.toml is missing");
        try (InputStream in = toml.openStream()) {
            Config mods = new TomlParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
            // Only the first entry under mods is read, where Forge loads every mod declared in the
            // file.
            modId = mods.<List<Config>>get("mods").get(0).get("modId");
        }
        String modClass = null;
        List<Map<String, Object>> subscribers = new ArrayList<>();
        for (byte[] bytes : classFiles(toml)) {
            Map<String, Object> found = new TreeMap<>();
            new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
                public void visit(int v, int a, String name, String s, String p, String[] i) { found.put("class", name.replace('/', '.')); }
                public AnnotationVisitor visitAnnotation(String pDescriptor, boolean pVisible) {
                    if (!pDescriptor.equals(MOD) && !pDescriptor.equals(SUBSCRIBER)) return null;
                    found.put(pDescriptor, Boolean.TRUE);
                    List<String> dists = new ArrayList<>();
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        public void visit(String pName, Object pValue) { found.put(pName, pValue); }
                        public void visitEnum(String pName, String pDesc, String pValue) { found.put(pName, pValue); }
                        public AnnotationVisitor visitArray(String pName) {
                            found.put(pName, dists);
                            return new AnnotationVisitor(Opcodes.ASM9) {
                                public void visitEnum(String n, String d, String pValue) { dists.add(pValue); }
                            };
                        }
                    };
                }
            }, ClassReader.SKIP_CODE);
            if (found.containsKey(MOD) && modId.equals(found.get("value"))) modClass = (String) found.get("class");
            if (found.containsKey(SUBSCRIBER) && modId.equals(found.getOrDefault("modid", modId))) subscribers.add(found);
        }
        if (modClass == null) throw new IllegalStateException("No @Mod class for " + modId);
        Class.forName(modClass).getConstructor().newInstance();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Map<String, Object> subscriber : subscribers) {
            Object dists = subscriber.get("value");
            if (dists instanceof List<?> list && !list.contains(pDist.name())) continue;
            Class<?> listener = Class.forName((String) subscriber.get("class"));
            ("MOD".equals(subscriber.get("bus")) ? modBus : MinecraftForge.EVENT_BUS).register(listener);
        }
        // Forge posts vanilla registries in the game's own registry order, where sound events come
        // before blocks; this fixed list uses an order of its own, so mod code should not rely on
        // either.
        List<ForgeRegistry<?>> order = new ArrayList<>(List.of((ForgeRegistry<?>) ForgeRegistries.BLOCKS, (ForgeRegistry<?>) ForgeRegistries.ITEMS,
                (ForgeRegistry<?>) ForgeRegistries.MOB_EFFECTS, (ForgeRegistry<?>) ForgeRegistries.SOUND_EVENTS, (ForgeRegistry<?>) ForgeRegistries.POTIONS,
                (ForgeRegistry<?>) ForgeRegistries.ENTITY_TYPES, (ForgeRegistry<?>) ForgeRegistries.BLOCK_ENTITY_TYPES, (ForgeRegistry<?>) ForgeRegistries.MENU_TYPES));
        ForgeRegistry.all().stream().filter(registry -> !order.contains(registry)).forEach(order::add);
        order.forEach(registry -> modBus.post(new RegisterEvent(registry)));
    }

    private static List<byte[]> classFiles(URL pToml) throws Exception {
        List<byte[]> classes = new ArrayList<>();
        if (pToml.getProtocol().equals("jar")) {
            try (var jar = ((JarURLConnection) pToml.openConnection()).getJarFile()) {
                for (var entry : java.util.Collections.list(jar.entries())) {
                    if (entry.getName().endsWith(".class")) classes.add(jar.getInputStream(entry).readAllBytes());
                }
            }
        } else {
            Path root = Path.of(pToml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) classes.add(Files.readAllBytes(file));
            }
        }
        return classes;
    }

    /**
     * Forge hands these events to mods on worker threads and runs the enqueued work on the main
     * thread afterwards; here both the handlers and the work run on the calling thread.
     */
    private static void setup(IEventBus pModBus, ParallelDispatchEvent pEvent) {
        pModBus.post(pEvent);
        pEvent.runWork();
    }

    private static void print() {
        System.out.println("Loaded " + modId + " on the " + FMLEnvironment.dist + " dist");
        for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
            List<String> ids = registry.getKeys().stream().filter(id -> id.m_135827_().equals(modId)).map(Object::toString).toList();
            if (!ids.isEmpty()) System.out.println(registry.getRegistryKey().m_135782_() + " (" + ids.size() + "): " + String.join(", ", ids));
        }
        System.out.println("packets: " + SimpleChannel.CHANNELS);
        System.out.println("advancement triggers: " + CriteriaTriggers.TRIGGERS.keySet());
        System.out.println("brewing recipes: " + BrewingRecipeRegistry.getRecipes());
        EntityType.ATTRIBUTES.forEach((type, supplier) -> System.out.println("attributes of " + ForgeRegistries.ENTITY_TYPES.getKey(type) + ": " + supplier));
        for (ModConfig config : ModLoadingContext.get().configs) {
            System.out.println("config " + Path.of("config", config.fileName()).toAbsolutePath());
            config.spec().getValues().forEach(value -> System.out.println("  " + String.join(".", value.getPath()) + " = " + value.get()));
        }
    }
}
