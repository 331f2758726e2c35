// Stand-in of Minecraft's DifficultyInstance for this project: the local difficulty a spawn is given.
package net.minecraft.world;

public class DifficultyInstance {
}
