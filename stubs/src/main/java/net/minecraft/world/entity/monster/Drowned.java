// Stand-in of Minecraft's Drowned for this project: the drowned mob, known by its class.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Drowned extends Monster {
    public Drowned(EntityType<? extends Drowned> type, Level level) { super(type, level); }
}
