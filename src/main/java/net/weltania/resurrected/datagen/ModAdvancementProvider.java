/*
 * Generates advancement JSON for the mod during data generation. The provider hands a single
 * AdvancementGenerator to Forge. Its generate method builds a tree: each builder call returns the
 * saved advancement, which later calls take as their parent, so a parent must be built before its
 * children. Static helpers turn items, tags, structures and potions into vanilla trigger
 * instances, while mod-specific milestones use ModCriteriaTrigger instances carrying the id of a
 * ModCriteriaTriggers entry. Every advancement's id also serves as its criterion name, its
 * resource path and the middle part of its translation keys.
 */
package net.weltania.resurrected.datagen;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.DisplayInfo;
import net.minecraft.advancements.FrameType;
import net.minecraft.advancements.critereon.BrewedPotionTrigger;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.ImpossibleTrigger;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.advancements.critereon.PlayerTrigger;
import net.minecraft.advancements.critereon.RecipeCraftedTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.ForgeAdvancementProvider;
import net.minecraftforge.registries.RegistryObject;
import net.weltania.resurrected.common.advancement.ModCriteriaTrigger;
import net.weltania.resurrected.common.advancement.ModCriteriaTriggers;
import net.weltania.resurrected.common.tag.ResurrectedItemTags;
import net.weltania.resurrected.common.worldgen.structure.ResurrectedStructures;
import net.weltania.resurrected.registry.ItemRegistry;
import net.weltania.resurrected.registry.PotionRegistry;
import net.weltania.resurrected.util.Helper;

public class ModAdvancementProvider extends ForgeAdvancementProvider {

    public ModAdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, ExistingFileHelper existingFileHelper) {
        // Forge runs each generator in this list; only one is registered.
        super(output, registries, existingFileHelper, List.of(new AdvancementGenerator()));
    }

    /**
     * Holds the tree of the mod's advancements. The three builder methods share one shape and
     * differ only in icon type, parent and tab background.
     */
    public static class AdvancementGenerator implements ForgeAdvancementProvider.AdvancementGenerator {

        /**
         * Child advancement with one criterion, named by id and saved at
         * Helper.createResource(id). The DisplayInfo flags turn on the toast and the chat
         * announcement and leave the advancement visible; the background is null since only the
         * root supplies one here.
         */
        protected Advancement buildAdvancement(Item icon, Component title, Component description, String id, FrameType frameType, CriterionTriggerInstance criterion, Advancement parent, Consumer<Advancement> saver, ExistingFileHelper existingFileHelper) {
            return Advancement.Builder.m_138353_().m_138398_(parent).m_138358_(new DisplayInfo(new ItemStack(icon), title, description, null, frameType, true, true, false)).m_138386_(id, criterion).save(saver, Helper.createResource(id), existingFileHelper);
        }

        /**
         * Same as the Item overload but takes a prepared ItemStack, so an icon carrying extra
         * data, such as the potion used further down, keeps that data.
         */
        protected Advancement buildAdvancement(ItemStack icon, Component title, Component description, String id, FrameType frameType, CriterionTriggerInstance criterion, Advancement parent, Consumer<Advancement> saver, ExistingFileHelper existingFileHelper) {
            return Advancement.Builder.m_138353_().m_138398_(parent).m_138358_(new DisplayInfo(icon, title, description, null, frameType, true, true, false)).m_138386_(id, criterion).save(saver, Helper.createResource(id), existingFileHelper);
        }

        /**
         * Tab root: no parent, a background texture, and, unlike the child builders, no chat
         * announcement.
         */
        protected Advancement buildRootAdvancement(Item icon, Component title, Component description, ResourceLocation background, String id, FrameType frameType, CriterionTriggerInstance criterion, Consumer<Advancement> saver, ExistingFileHelper existingFileHelper) {
            return Advancement.Builder.m_138353_().m_138358_(new DisplayInfo(new ItemStack(icon), title, description, background, frameType, true, false, false)).m_138386_(id, criterion).save(saver, Helper.createResource(id), existingFileHelper);
        }

        // Criterion Instances

        protected static RecipeCraftedTrigger.TriggerInstance craftedItem(RegistryObject<Item> item) {
            // Matches crafting by recipe id, built from the item's registry id, so it fires only
            // for a recipe whose id equals the item's id.
            return RecipeCraftedTrigger.TriggerInstance.m_280097_(item.getId());
        }

        protected static InventoryChangeTrigger.TriggerInstance inInventory(RegistryObject<Item> item) {
            // Met once the registered item is in the player's inventory; the RegistryObject is
            // resolved right here through get().
            return InventoryChangeTrigger.TriggerInstance.m_43199_(item.get());
        }

        protected static InventoryChangeTrigger.TriggerInstance inInventory(TagKey<Item> itemTag) {
            // Tag version: any item in the tag counts once it is in the inventory.
            return InventoryChangeTrigger.TriggerInstance.m_43197_(ItemPredicate.Builder.m_45068_().m_204145_(itemTag).m_45077_());
        }

        protected static PlayerTrigger.TriggerInstance locatedStructure(ResourceKey<Structure> structure) {
            // A player location trigger whose predicate is met while the player stands inside the
            // given structure.
            return PlayerTrigger.TriggerInstance.m_222635_(LocationPredicate.m_220589_(structure));
        }

        protected static BrewedPotionTrigger.TriggerInstance brewPotion(RegistryObject<Potion> potion) {
            // Met when any player brews the given potion; no player condition narrows it.
            return new BrewedPotionTrigger.TriggerInstance(ContextAwarePredicate.f_285567_, potion.get());
        }

        protected static PlayerTrigger.TriggerInstance tick() {
            // Carries no conditions, so it is met on the player's next tick, and an advancement
            // using it is granted almost at once.
            return PlayerTrigger.TriggerInstance.m_272050_();
        }

        protected static ImpossibleTrigger.TriggerInstance empty() {
            // The impossible trigger never fires by itself, so an advancement built with it could
            // only be granted by command.
            return new ImpossibleTrigger.TriggerInstance();
        }

        @Override
        public void generate(HolderLookup.Provider registries, Consumer<Advancement> saver, ExistingFileHelper existingFileHelper) {

            // The tab root, earned through tick(), with the fossil block texture as the tab
            // background; every other advancement descends from it.
            Advancement ROOT = buildRootAdvancement(ItemRegistry.ABSALOMICHTHYS.get(),
                    Component.m_237115_("advancements.resurrected.root.title"),
                    Component.m_237115_("advancements.resurrected.root.description"),
                    Helper.createResource("textures/block/fossil_block.png"),
                    "root", FrameType.TASK, tick(), saver, existingFileHelper);

            // -- Dino Discovering --

            Advancement DISCOVERY = buildAdvancement(ItemRegistry.FOSSILIZED_STONE.get(),
                    Component.m_237115_("advancements.resurrected.discovery.title"),
                    Component.m_237115_("advancements.resurrected.discovery.description"),
                    "discovery", FrameType.TASK, inInventory(ResurrectedItemTags.DINOSAUR_FOSSILS), ROOT, saver, existingFileHelper);

            // A challenge frame for crafting the ritual table. It hangs below DISCOVERY, earned by
            // holding any item in DINOSAUR_FOSSILS.
            Advancement LUNATIC = buildAdvancement(ItemRegistry.RITUAL_TABLE.get(),
                    Component.m_237115_("advancements.resurrected.lunatic.title"),
                    Component.m_237115_("advancements.resurrected.lunatic.description"),
                    "lunatic", FrameType.CHALLENGE, craftedItem(ItemRegistry.RITUAL_TABLE), DISCOVERY, saver, existingFileHelper);

            // A leaf under LUNATIC; its result is not kept because nothing hangs beneath it. The
            // custom trigger has no player condition.
            buildAdvancement(ItemRegistry.SUMMON_ANCHOR.get(),
                    Component.m_237115_("advancements.resurrected.spiritual_bond.title"),
                    Component.m_237115_("advancements.resurrected.spiritual_bond.description"),
                    "spiritual_bond", FrameType.TASK, new ModCriteriaTrigger.Instance(ModCriteriaTriggers.SPIRITUAL_BOND.m_7295_(), ContextAwarePredicate.f_285567_), LUNATIC, saver, existingFileHelper);

            // The main branch point: four advancements hang from it, so it is kept in a variable.
            Advancement BACK_FROM_THE_DEAD = buildAdvancement(ItemRegistry.SKULL_SEPTER.get(),
                    Component.m_237115_("advancements.resurrected.back_from_the_dead.title"),
                    Component.m_237115_("advancements.resurrected.back_from_the_dead.description"),
                    "back_from_the_dead", FrameType.TASK, new ModCriteriaTrigger.Instance(ModCriteriaTriggers.BACK_FROM_THE_DEAD.m_7295_(), ContextAwarePredicate.f_285567_), LUNATIC, saver, existingFileHelper);

            // Another leaf; the fossil item is only its icon, and the criterion is the custom
            // trigger.
            buildAdvancement(ItemRegistry.CARNOTAURUS_FOSSIL.get(),
                    Component.m_237115_("advancements.resurrected.prehistoric_bull.title"),
                    Component.m_237115_("advancements.resurrected.prehistoric_bull.description"),
                    "prehistoric_bull", FrameType.TASK, new ModCriteriaTrigger.Instance(ModCriteriaTriggers.PREHISTORIC_BULL.m_7295_(), ContextAwarePredicate.f_285567_), BACK_FROM_THE_DEAD, saver, existingFileHelper);

            // A challenge kept as the parent of RETALIATION, which starts the line that ends in
            // the potion advancement.
            Advancement A_BEAST_REBORN = buildAdvancement(ItemRegistry.TYRANNOSAURUS_REX_FOSSIL.get(),
                    Component.m_237115_("advancements.resurrected.a_beast_reborn.title"),
                    Component.m_237115_("advancements.resurrected.a_beast_reborn.description"),
                    "a_beast_reborn", FrameType.CHALLENGE, new ModCriteriaTrigger.Instance(ModCriteriaTriggers.A_BEAST_REBORN.m_7295_(), ContextAwarePredicate.f_285567_), BACK_FROM_THE_DEAD, saver, existingFileHelper);

            // A leaf under BACK_FROM_THE_DEAD, driven by the LIVING_EXCAVATOR custom trigger.
            buildAdvancement(ItemRegistry.DALLASAURUS_BUCKET.get(),
                    Component.m_237115_("advancements.resurrected.living_excavator.title"),
                    Component.m_237115_("advancements.resurrected.living_excavator.description"),
                    "living_excavator", FrameType.TASK, new ModCriteriaTrigger.Instance(ModCriteriaTriggers.LIVING_EXCAVATOR.m_7295_(), ContextAwarePredicate.f_285567_), BACK_FROM_THE_DEAD, saver, existingFileHelper);

            // Kept as the parent of the shield advancement, the only child in this line.
            Advancement SHEDDING_MOSASAUR = buildAdvancement(ItemRegistry.TYLOSAURUS_SCUTE.get(),
                    Component.m_237115_("advancements.resurrected.shedding_mosasaur.title"),
                    Component.m_237115_("advancements.resurrected.shedding_mosasaur.description"),
                    "shedding_mosasaur", FrameType.TASK, new ModCriteriaTrigger.Instance(ModCriteriaTriggers.SHEDDING_MOSASAUR.m_7295_(), ContextAwarePredicate.f_285567_), BACK_FROM_THE_DEAD, saver, existingFileHelper);

            // Depends on the brute shield recipe sharing the item's id, as craftedItem requires.
            buildAdvancement(ItemRegistry.BRUTE_SHIELD.get(),
                    Component.m_237115_("advancements.resurrected.shield_of_the_seas.title"),
                    Component.m_237115_("advancements.resurrected.shield_of_the_seas.description"),
                    "shield_of_the_seas", FrameType.TASK, craftedItem(ItemRegistry.BRUTE_SHIELD), SHEDDING_MOSASAUR, saver, existingFileHelper);

            // The chain so far runs ROOT, DISCOVERY, LUNATIC, BACK_FROM_THE_DEAD, A_BEAST_REBORN,
            // then this challenge.
            Advancement RETALIATION = buildAdvancement(ItemRegistry.TYRANNOSAURUS_REX_TOOTH.get(),
                    Component.m_237115_("advancements.resurrected.retaliation.title"),
                    Component.m_237115_("advancements.resurrected.retaliation.description"),
                    "retaliation", FrameType.CHALLENGE, new ModCriteriaTrigger.Instance(ModCriteriaTriggers.RETALIATION.m_7295_(), ContextAwarePredicate.f_285567_), A_BEAST_REBORN, saver, existingFileHelper);

            // Uses the ItemStack overload so the icon is a potion stack carrying the FEAR potion;
            // the criterion is brewing that same potion.
            buildAdvancement(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), PotionRegistry.FEAR.get()),
                    Component.m_237115_("advancements.resurrected.oh_shiver_me_timbers.title"),
                    Component.m_237115_("advancements.resurrected.oh_shiver_me_timbers.description"),
                    "oh_shiver_me_timbers", FrameType.TASK, brewPotion(PotionRegistry.FEAR), RETALIATION, saver, existingFileHelper);

            // -- Adventure --

            Advancement GROUP_OF_OUTCASTS = buildAdvancement(Items.f_42717_,
                    Component.m_237115_("advancements.resurrected.group_of_outcasts.title"),
                    Component.m_237115_("advancements.resurrected.group_of_outcasts.description"),
                    "group_of_outcasts", FrameType.TASK, locatedStructure(ResurrectedStructures.CULTIST_CAMP), ROOT, saver, existingFileHelper);

            // The second branch: GROUP_OF_OUTCASTS above hangs directly from ROOT and is earned
            // inside the cultist camp. This child needs the knowledge book in the inventory.
            Advancement ARCHAEOLOGIST = buildAdvancement(ItemRegistry.KNOWLEDGE_BOOK.get(),
                    Component.m_237115_("advancements.resurrected.archaeologist.title"),
                    Component.m_237115_("advancements.resurrected.archaeologist.description"),
                    "archaeologist", FrameType.TASK, inInventory(ItemRegistry.KNOWLEDGE_BOOK), GROUP_OF_OUTCASTS, saver, existingFileHelper);

            // The closing challenge of the adventure branch, driven by the GOTTA_CATCH_EM_ALL
            // custom trigger.
            buildAdvancement(Items.f_42545_,
                    Component.m_237115_("advancements.resurrected.gotta_catch_em_all.title"),
                    Component.m_237115_("advancements.resurrected.gotta_catch_em_all.description"),
                    "gotta_catch_em_all", FrameType.CHALLENGE, new ModCriteriaTrigger.Instance(ModCriteriaTriggers.GOTTA_CATCH_EM_ALL.m_7295_(), ContextAwarePredicate.f_285567_), ARCHAEOLOGIST, saver, existingFileHelper);
        }
    }
}
