// Stand-in of Minecraft's MobType for this project: the creature kinds that enchantments and effects tell apart.
package net.minecraft.world.entity;

public class MobType {
    public static final MobType f_21640_ = new MobType();
    public static final MobType f_21643_ = new MobType();
    public static final MobType f_21644_ = new MobType();
}
