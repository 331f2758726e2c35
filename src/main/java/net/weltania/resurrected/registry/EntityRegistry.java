/*
 * Declares the mod's eight entity types in a deferred register under the resurrected namespace.
 * Each constant hands a configured builder to the private register helper, which wraps the build
 * step in a supplier so the type is created only when Forge registers entity types. Every builder
 * sets a constructor reference, a mob category and two floats through m_20699_, and two of them
 * also set a tracking range.
 */
package net.weltania.resurrected.registry;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.weltania.resurrected.common.entity.Absalomichthys;
import net.weltania.resurrected.common.entity.Carnotaurus;
import net.weltania.resurrected.common.entity.Cultist;
import net.weltania.resurrected.common.entity.Dallasaurus;
import net.weltania.resurrected.common.entity.Dimorphodon;
import net.weltania.resurrected.common.entity.Saurichthys;
import net.weltania.resurrected.common.entity.Tylosaurus;
import net.weltania.resurrected.common.entity.TyrannosaurusRex;

public class EntityRegistry {

	public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "resurrected");
	

	/**
	 * The m_20699_ float pairs range from 0.4 by 0.35 for absalomichthys up to 3.0 by 5.2 for the
	 * tyrannosaurus.
	 */
	public static final RegistryObject<EntityType<Dallasaurus>> DALLASAURUS = register("dallasaurus", EntityType.Builder.m_20704_(Dallasaurus::new, MobCategory.WATER_CREATURE).m_20699_(0.6F, 0.3F));
	public static final RegistryObject<EntityType<Dimorphodon>> DIMORPHODEN = register("dimorphodon", EntityType.Builder.m_20704_(Dimorphodon::new, MobCategory.CREATURE).m_20699_(0.8F, 0.6F));
	/**
	 * The ranges of 4 here and 6 for the tyrannosaurus are the only tracking ranges set; the other
	 * six types keep the builder's default.
	 */
	public static final RegistryObject<EntityType<Tylosaurus>> TYLOSAURUS = register("tylosaurus", EntityType.Builder.m_20704_(Tylosaurus::new, MobCategory.WATER_CREATURE).m_20699_(1.9F, 1.5F).setTrackingRange(4));
	public static final RegistryObject<EntityType<Carnotaurus>> CARNOTAURUS = register("carnotaurus", EntityType.Builder.m_20704_(Carnotaurus::new, MobCategory.CREATURE).m_20699_(1.6F, 2.35F));
	/**
	 * Absalomichthys and saurichthys use WATER_AMBIENT, while dallasaurus and tylosaurus use
	 * WATER_CREATURE.
	 */
	public static final RegistryObject<EntityType<Absalomichthys>> ABSALOMICHTHYS = register("absalomichthys", EntityType.Builder.m_20704_(Absalomichthys::new, MobCategory.WATER_AMBIENT).m_20699_(0.4F,  0.35F));
	public static final RegistryObject<EntityType<Saurichthys>> SAURICHTHYS = register("saurichthys", EntityType.Builder.m_20704_(Saurichthys::new, MobCategory.WATER_AMBIENT).m_20699_(0.5F, 0.3F));
	public static final RegistryObject<EntityType<Cultist>> CULTIST = register("cultist", EntityType.Builder.m_20704_(Cultist::new, MobCategory.MONSTER).m_20699_(0.6F, 1.99F));
	public static final RegistryObject<EntityType<TyrannosaurusRex>> TYRANNOSAURUS_REX = register("tyrannosaurus_rex", EntityType.Builder.m_20704_(TyrannosaurusRex::new,  MobCategory.CREATURE).m_20699_(3.0F, 5.2F).setTrackingRange(6));
	
	
	/**
	 * The builder is captured by the supplier and built with the same name that serves as the
	 * registry id, so the two always match; the build runs only when Forge invokes the supplier
	 * during registration.
	 */
	private static <E extends Entity> RegistryObject<EntityType<E>> register(String name, EntityType.Builder<E> builder) {
        return ENTITY_TYPES.register(name, () -> builder.m_20712_(name));
    }
}
