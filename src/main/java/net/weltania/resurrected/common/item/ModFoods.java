/*
 * Holds two shared FoodProperties: RAW_FISH built from 2 and 0.1f plus an extra m_38757_ call, and
 * BOWL_O_FISH built from 6 and 0.6f.
 */
package net.weltania.resurrected.common.item;

import net.minecraft.world.food.FoodProperties;

public class ModFoods
{
	public static final FoodProperties RAW_FISH = new FoodProperties.Builder().m_38760_(2).m_38758_(0.1f).m_38757_().m_38767_();
	public static final FoodProperties BOWL_O_FISH = new FoodProperties.Builder().m_38760_(6).m_38758_(0.6f).m_38767_();
}
