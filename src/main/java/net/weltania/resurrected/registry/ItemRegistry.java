/*
 * Declares the mod's items and queues each one in a single Forge DeferredRegister under the
 * "resurrected" namespace. Each public field is a RegistryObject handle whose supplier builds the
 * item only when the item registry event fires, so other code reads the item through get() after
 * registration. Fossils and drops are bare Item instances, while tools, food, buckets, music
 * discs, spawn eggs and block items use library subclasses with chained properties. Spawn eggs and
 * block items go through two private helpers that take their registry name from another register's
 * entry, which ties this class to EntityRegistry, BlockRegistry and SoundRegistry.
 */
package net.weltania.resurrected.registry;

import java.awt.Color;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BowlFoodItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.MobBucketItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.weltania.resurrected.common.item.KnowledgeBookItem;
import net.weltania.resurrected.common.item.ModFoods;
import net.weltania.resurrected.common.item.SkullSepterItem;

/**
 * ITEMS must stay the first static field. Java runs static initializers in textual order, and
 * every later field, including those built by createSpawnEgg and createBlockItem, calls
 * ITEMS.register while the class initializes, so moving it lower would make those calls hit null.
 */
public class ItemRegistry {

    //------------ Register Setup ------------
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "resurrected");

    //------------  Item Registry ------------
    public static final RegistryObject<Item> KNOWLEDGE_BOOK = ITEMS.register("knowledge_book",
            () -> new KnowledgeBookItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> SKULL_SEPTER = ITEMS.register("skull_septer",
            () -> new SkullSepterItem(new Item.Properties().m_41487_(1)));

    /**
     * The fossil, spike, scute and tooth entries are Items with default properties and no class of
     * their own, so they carry no behaviour beyond being registered stacks.
     */
    public static final RegistryObject<Item> CARNOTAURUS_FOSSIL = ITEMS.register("carnotaurus_fossil",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> DALLASAURUS_FOSSIL = ITEMS.register("dallasaurus_fossil",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> DIMORPHODON_FOSSIL = ITEMS.register("dimorphodon_fossil",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SAURICHTHYS_FOSSIL = ITEMS.register("saurichthys_fossil",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> UDANOCERATOPS_FOSSIL = ITEMS.register("udanoceratops_fossil",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> VELOCIRAPTOR_FOSSIL = ITEMS.register("velociraptor_fossil",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> KENTROSAURUS_FOSSIL = ITEMS.register("kentrosaurus_fossil",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> KENTRO_SPIKE = ITEMS.register("kentro_spike",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ABSALOMICHTHYS_FOSSIL = ITEMS.register("absalomichthys_fossil",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TYLOSAURUS_FOSSIL = ITEMS.register("tylosaurus_fossil",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TYLOSAURUS_SCUTE = ITEMS.register("tylosaurus_scute",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> DIPLOCAULUS_FOSSIL = ITEMS.register("diplocaulus_fossil",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> DIPLOMORPHODON_FOSSIL = ITEMS.register("diplomorphodon_fossil",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TYRANNOSAURUS_REX_FOSSIL = ITEMS.register("tyrannosaurus_rex_fossil",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TYRANNOSAURUS_REX_TOOTH = ITEMS.register("tyrannosaurus_rex_tooth",
            () -> new Item(new Item.Properties()));

    /**
     * The flute is a plain Item, so it gets no use behaviour from its own class, unlike the two
     * single-count entries above that use custom item classes.
     */
    public static final RegistryObject<Item> FLUTE = ITEMS.register("flute",
            () -> new Item(new Item.Properties().m_41487_(1)));
    /**
     * Vanilla SwordItem adds the 2 to the diamond tier's damage bonus, and adds the -2.1 to the
     * player's base attack speed.
     */
    public static final RegistryObject<Item> KENTRO_DAGGER = ITEMS.register("kentro_dagger",
            () -> new SwordItem(Tiers.DIAMOND, 2, -2.1F, new Item.Properties()));
    public static final RegistryObject<Item> BRUTE_SHIELD = ITEMS.register("brute_shield",
            () -> new ShieldItem(new Item.Properties().m_41487_(1).m_41503_(672)));

    /**
     * Both raw fish share ModFoods.RAW_FISH, so changing that value changes both items.
     */
    public static final RegistryObject<Item> ABSALOMICHTHYS = ITEMS.register("absalomichthys",
            () -> new Item(new Item.Properties().m_41489_(ModFoods.RAW_FISH)));
    public static final RegistryObject<Item> SAURICHTHYS = ITEMS.register("saurichthys",
            () -> new Item(new Item.Properties().m_41489_(ModFoods.RAW_FISH)));
    /**
     * BowlFoodItem hands back an empty bowl after the food is eaten, which is why this food uses
     * it instead of a plain Item.
     */
    public static final RegistryObject<Item> BOWL_O_FISH = ITEMS.register("bowl_o_fish",
            () -> new BowlFoodItem(new Item.Properties().m_41487_(1).m_41489_(ModFoods.BOWL_O_FISH)));

    /**
     * The entity RegistryObject is passed itself as a supplier rather than via get(), so the
     * entity type is only resolved when the bucket is used and need not exist when the item is
     * built. All three buckets share the same fluid and sound suppliers.
     */
    public static final RegistryObject<Item> DALLASAURUS_BUCKET = ITEMS.register("dallasaurus_bucket",
            () -> new MobBucketItem(EntityRegistry.DALLASAURUS, () -> Fluids.f_76193_, () -> SoundEvents.f_11782_,
                    new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> ABSALOMICHTHYS_BUCKET = ITEMS.register("absalomichthys_bucket",
            () -> new MobBucketItem(EntityRegistry.ABSALOMICHTHYS, () -> Fluids.f_76193_, () -> SoundEvents.f_11782_,
                    new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> SAURICHTHYS_BUCKET = ITEMS.register("saurichthys_bucket",
            () -> new MobBucketItem(EntityRegistry.SAURICHTHYS, () -> Fluids.f_76193_, () -> SoundEvents.f_11782_,
                    new Item.Properties().m_41487_(1)));

    /**
     * RecordItem takes the comparator output (15) first and the track length in ticks last. At 20
     * ticks per second, 2760 ticks is 138 seconds. The SoundRegistry handle is passed unresolved,
     * as a supplier.
     */
    public static final RegistryObject<Item> MUSIC_DISC_RESURRECTED = ITEMS.register("music_disc_resurrected",
            () -> new RecordItem(15, SoundRegistry.MUSIC_DISC_RESURRECTED, new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 2760));
    /**
     * 3640 ticks at 20 per second gives a length of 182 seconds.
     */
    public static final RegistryObject<Item> MUSIC_DISC_THE_CAMPS = ITEMS.register("music_disc_the_camps",
            () -> new RecordItem(15, SoundRegistry.MUSIC_DISC_THE_CAMPS, new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 3640));

    //Spawn Eggs
    public static final RegistryObject<Item> ABSALOMICHTHYS_SPAWN_EGG = createSpawnEgg(EntityRegistry.ABSALOMICHTHYS,
            new Color(0x52, 0x96, 0x83), new Color(0x73, 0x5A, 0x51));
    /**
     * java.awt.Color.getRGB packs the channels with an opaque alpha byte, so (0x3F, 0x8C, 0x46)
     * becomes 0xFF3F8C46 when handed to the egg.
     */
    public static final RegistryObject<Item> CARNOTAURUS_SPAWN_EGG = createSpawnEgg(EntityRegistry.CARNOTAURUS,
            new Color(0x3F, 0x8C, 0x46),new Color(0xC5, 0x98, 0x29));
    public static final RegistryObject<Item> CULTIST_SPAWN_EGG = createSpawnEgg(EntityRegistry.CULTIST,
            new Color(0x48, 0x49, 0x32), new Color(0x95, 0x9B, 0x9B));
    public static final RegistryObject<Item> DALLASAURUS_SPAWN_EGG = createSpawnEgg(EntityRegistry.DALLASAURUS,
            new Color(0xE9, 0xC2, 0x17), new Color(0x34, 0x3E, 0x43));
    public static final RegistryObject<Item> DIMORPHODEN_SPAWN_EGG = createSpawnEgg(EntityRegistry.DIMORPHODEN,
            new Color(0x52, 0x93, 0x36), new Color(0x4F, 0x3C, 0x41));
    public static final RegistryObject<Item> SAURICHTHYS_SPAWN_EGG = createSpawnEgg(EntityRegistry.SAURICHTHYS,
            new Color(0xF5, 0xA4, 0x54), new Color(0x4F, 0x9D, 0xC4));
    public static final RegistryObject<Item> TYLOSAURUS_SPAWN_EGG = createSpawnEgg(EntityRegistry.TYLOSAURUS,
            new Color(0x37, 0x57, 0x69), new Color(0x70, 0x57, 0x41));
    public static final RegistryObject<Item> TYRANNOSAURUS_REX_SPAWN_EGG = createSpawnEgg(EntityRegistry.TYRANNOSAURUS_REX,
            new Color(0x72, 0x59, 0x57), new Color(0xF5, 0xCC, 0x7A));

    //------------ Block Items ------------
    public static final RegistryObject<Item> RITUAL_TABLE = createBlockItem(BlockRegistry.RITUAL_TABLE);
    /**
     * Each block item takes its block's registry name, so item and block share one id. That name
     * must not clash with any other entry in ITEMS.
     */
    public static final RegistryObject<Item> SUMMON_ANCHOR = createBlockItem(BlockRegistry.SUMMON_ANCHOR);

    public static final RegistryObject<Item> FOSSIL_BLOCK = createBlockItem(BlockRegistry.FOSSIL_BLOCK);
    public static final RegistryObject<Item> MARKED_FOSSIL_BLOCK = createBlockItem(BlockRegistry.MARKED_FOSSIL_BLOCK);
    public static final RegistryObject<Item> FOSSIL_BRICK = createBlockItem(BlockRegistry.FOSSIL_BRICK);
    public static final RegistryObject<Item> CHISELED_FOSSIL = createBlockItem(BlockRegistry.CHISELED_FOSSIL);

    public static final RegistryObject<Item> FOSSILIZED_STONE = createBlockItem(BlockRegistry.FOSSILIZED_STONE);

    /**
     * Builds a spawn egg entry whose name is a string taken from the entity's registry id with
     * "_spawn_egg" appended. The type bound E extends Mob matches what ForgeSpawnEggItem accepts.
     */
    private static <E extends Mob> RegistryObject<Item> createSpawnEgg(RegistryObject<EntityType<E>> entity, Color backgroundColor, Color spotColor) {
        // RegistryObject.getId is known as soon as the entity entry is declared, so the name can
        // be built during class init. The entity handle goes into ForgeSpawnEggItem as a supplier
        // and is resolved later.
        return ITEMS.register(entity.getId().m_135815_() + "_spawn_egg", () -> new ForgeSpawnEggItem(entity, backgroundColor.getRGB(), spotColor.getRGB(), (new Item.Properties())));
    }

    private static RegistryObject<Item> createBlockItem(RegistryObject<Block> block) {
        // block.get() sits inside the lambda because the block only exists once the block registry
        // has fired. Calling it at class init would throw, while getId is safe to read
        // immediately.
        return ITEMS.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), (new Item.Properties())));
    }
}
