// Stand-in of Minecraft's MobEffectCategory for this project: whether an effect helps or harms.
package net.minecraft.world.effect;

public enum MobEffectCategory { BENEFICIAL, HARMFUL }
