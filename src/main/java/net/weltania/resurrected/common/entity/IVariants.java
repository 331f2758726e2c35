/*
 * Contract for mobs with a numbered variant that can be read, written or chosen at random from a
 * size the implementer gives.
 */
package net.weltania.resurrected.common.entity;

import net.minecraft.util.RandomSource;

public interface IVariants {

    int getVariant();

    void setVariant(int variant);

    int getVariantsAmount();

    /**
     * Math.max keeps the bound at least 1, so an amount of 0 or less always gives variant 0, while
     * an amount of 4 gives 0 to 3.
     */
    default void randomizeVariant(RandomSource random) {
        // Variants are numbered 0 to amount - 1
        this.setVariant(random.m_216339_(0, Math.max(1, this.getVariantsAmount())));
    }

}
