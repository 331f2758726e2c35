// Stand-in of Minecraft's EntityDataSerializers for this project: the value types the mod syncs.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() {};
    public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() {};
}
