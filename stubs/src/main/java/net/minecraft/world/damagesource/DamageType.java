// Stand-in of Minecraft's DamageType for this project: a kind of damage, known by its registry key.
package net.minecraft.world.damagesource;

public class DamageType {}
