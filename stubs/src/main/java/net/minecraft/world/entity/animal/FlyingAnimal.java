// Stand-in of Minecraft's FlyingAnimal for this project: a creature that tells whether it is flying.
package net.minecraft.world.entity.animal;

public interface FlyingAnimal {
    boolean m_29443_();
}
