/*
 * Describes one creature page of the book. The constructor builds an entity through
 * entityType.get().m_20615_ in the level reached from Minecraft.m_91087_().f_91074_, so that value
 * must be non-null whenever an entry is built. From that entity it takes the fossil item and the
 * name, then stores the aggression type, experience amount, texture and description components.
 * Each entry also takes a sequential index from a static counter, and textY can be changed by a
 * chained call after construction.
 */
package net.weltania.resurrected.common.book;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;
import net.weltania.resurrected.common.entity.IRevivableDinosaur;

public class BookEntry<E extends LivingEntity & IRevivableDinosaur> {

	protected final RegistryObject<EntityType<E>> entityType;
	protected final E entity;
	protected final Item fossil;
	protected final String name;
	protected final Component[] description;
	protected final AggressionType type;
	protected final ResourceLocation texture;
	protected final int experienceAmount;
	protected final int maxPages;
	
	/**
	 * Shared by all entries and never reset, so indices follow construction order: the first entry
	 * built gets 0, the next gets 1.
	 */
	protected static int globalIndex = 0;
	protected final int index;
	
	/**
	 * Default text offset; setTextY replaces it.
	 */
	protected int textY = 104;

	public BookEntry(RegistryObject<EntityType<E>> entityType, AggressionType type, int experienceAmount, ResourceLocation texture, Component ... description) {
		this.entityType = entityType;
		entity = entityType.get().m_20615_(Minecraft.m_91087_().f_91074_.m_9236_());
		fossil = entity.getDinosaurFossil();
		name = entity.getDinosaurName(entity);
		this.type = type;
		this.experienceAmount = experienceAmount;
		// One page per description component, so passing two components gives maxPages 2.
		maxPages = description.length;
		this.texture = texture;
		this.description = description;
		index = globalIndex++;
	}

	public RegistryObject<EntityType<E>> getEntityType() {
		return entityType;
	}

	public E getEntity() {
		return entity;
	}

	public Item getFossil() {
		return fossil;
	}

	public String getName() {
		return name;
	}

	public Component[] getDescription() {
		return description;
	}

	public AggressionType getAggressionType() {
		return type;
	}

	public ResourceLocation getTexture() {
		return texture;
	}

	public int getExperienceAmount() {
		return experienceAmount;
	}

	public int getMaxPages() {
		return maxPages;
	}

	public int getIndex() {
		return index;
	}

	public int getTextY() {
		return textY;
	}

	/**
	 * Returns this so the setter can be chained directly after the constructor, as
	 * ResurrectedBookEntries does.
	 */
	public BookEntry setTextY(int textY) {
		this.textY = textY;
		return this;
	}
}
